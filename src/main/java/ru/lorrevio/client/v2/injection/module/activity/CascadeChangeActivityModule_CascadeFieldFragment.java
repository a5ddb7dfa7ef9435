/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting CascadeFragment.
 * CascadeFieldFragmentModule supplies the subcomponent's own bindings, and the rest come from the
 * parent component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.CascadeFieldFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_CascadeFieldFragment {

  @FragmentScope
  @dagger.Subcomponent(modules = CascadeFieldFragmentModule.class)
  public interface CascadeFragmentSubcomponent extends AndroidInjector<CascadeFragment> {
    /**
     * The builder is seeded with the CascadeFragment instance that is about to be injected.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CascadeFragment> {}
  }
}
