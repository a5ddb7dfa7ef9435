/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting ChangeBirthdayFragment.
 * The subcomponent adds no bindings of its own and relies on the parent component for every
 * dependency.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeBirthdayFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_ChangeBirthdayFragment {

  @FragmentScope
  @dagger.Subcomponent
  public interface ChangeBirthdayFragmentSubcomponent
      extends AndroidInjector<ChangeBirthdayFragment> {
    /**
     * Takes the ChangeBirthdayFragment instance as its seed.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeBirthdayFragment> {}
  }
}
