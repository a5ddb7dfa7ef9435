/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting ChangeLookForFragment.
 * It has no modules, so injection succeeds only if the parent component binds each dependency of
 * the fragment.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_ChangeLookForFragment {

  @FragmentScope
  @dagger.Subcomponent
  public interface ChangeLookForFragmentSubcomponent extends AndroidInjector<ChangeLookForFragment> {
    /**
     * Each seed instance gets its own subcomponent.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeLookForFragment> {}
  }
}
