/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * ChangeLookForAgeRangeFragment. No modules are attached, so the fragment's dependencies must
 * already be bound in whichever parent includes this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeRangeFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_ChangeAgeRangeFragment {

  @FragmentScope
  @dagger.Subcomponent
  public interface ChangeLookForAgeRangeFragmentSubcomponent
      extends AndroidInjector<ChangeLookForAgeRangeFragment> {
    /**
     * Seeded with the fragment instance that the subcomponent then injects.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeLookForAgeRangeFragment> {}
  }
}
