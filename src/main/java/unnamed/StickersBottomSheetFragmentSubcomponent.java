package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.chat.sticker.StickersBottomSheetFragment;

/**
 * Binds StickersBottomSheetFragment to AndroidInjector, with a matching nested Builder.
 */
public interface StickersBottomSheetFragmentSubcomponent extends AndroidInjector<StickersBottomSheetFragment> {

    interface Builder extends AndroidInjector.Factory<StickersBottomSheetFragment> {}
}
