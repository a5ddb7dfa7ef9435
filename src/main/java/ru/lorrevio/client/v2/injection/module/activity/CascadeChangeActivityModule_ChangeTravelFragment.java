/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * ChangeTravelListFragment. No modules are listed, so the parent component must bind all of the
 * fragment's dependencies.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_ChangeTravelFragment.ChangeTravelListFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_ChangeTravelFragment {

  @FragmentScope
  @dagger.Subcomponent
  public interface ChangeTravelListFragmentSubcomponent
      extends AndroidInjector<ChangeTravelListFragment> {
    /**
     * The builder takes the ChangeTravelListFragment instance as its seed.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeTravelListFragment> {}
  }
}
