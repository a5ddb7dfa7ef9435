/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting BottomSheetFragment,
 * using BottomSheetFragmentModule. ChatScreenActivityModule_BottomSheetFragment declares a
 * separate subcomponent type for the same fragment class and module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.BottomSheetFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;

@dagger.Module(subcomponents = ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.class)
public abstract class ChatAttachPhotoActivityModule_BottomSheetFragment {

  @FragmentScope
  @dagger.Subcomponent(modules = BottomSheetFragmentModule.class)
  public interface BottomSheetFragmentSubcomponent extends AndroidInjector<BottomSheetFragment> {
    /**
     * The builder is seeded with the BottomSheetFragment instance being injected.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BottomSheetFragment> {}
  }
}
