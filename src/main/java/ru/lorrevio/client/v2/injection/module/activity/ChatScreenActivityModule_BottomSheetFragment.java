/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting BottomSheetFragment,
 * with BottomSheetFragmentModule. It is a separate nested type from the one in
 * ChatAttachPhotoActivityModule_BottomSheetFragment, although both target the same fragment and
 * module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.BottomSheetFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;

@dagger.Module(subcomponents = ChatScreenActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.class)
public abstract class ChatScreenActivityModule_BottomSheetFragment {

  @FragmentScope
  @dagger.Subcomponent(modules = BottomSheetFragmentModule.class)
  public interface BottomSheetFragmentSubcomponent extends AndroidInjector<BottomSheetFragment> {
    /**
     * One subcomponent is built per BottomSheetFragment seed.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomSheetFragment> {}
  }
}
