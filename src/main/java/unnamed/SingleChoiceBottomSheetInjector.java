/*
 * Dagger Android injector for SingleChoiceBottomSheetFragment, plus a nested factory that creates
 * it; it adds no members.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.common.compose.fragment.SingleChoiceBottomSheetFragment;

public interface SingleChoiceBottomSheetInjector extends AndroidInjector<SingleChoiceBottomSheetFragment> {

  interface SingleChoiceBottomSheetInjectorBuilder extends AndroidInjector.Factory<SingleChoiceBottomSheetFragment> {

  }
}
