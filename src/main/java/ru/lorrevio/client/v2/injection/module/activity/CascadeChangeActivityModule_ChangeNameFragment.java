/*
 * Dagger module that declares a subcomponent for injecting ChangeNameFragment. Unlike the sibling
 * change-field modules, it uses ChildFragmentScope rather than FragmentScope, and it has no
 * modules of its own.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.ChildFragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_ChangeNameFragment.ChangeNameFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_ChangeNameFragment {

  @ChildFragmentScope
  @dagger.Subcomponent
  public interface ChangeNameFragmentSubcomponent extends AndroidInjector<ChangeNameFragment> {
    /**
     * Seeded with the ChangeNameFragment instance being injected.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeNameFragment> {}
  }
}
