/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting
 * FillProfileInterruptFragment. The subcomponent adds no modules, so it depends entirely on
 * bindings from the parent component that includes this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.FillProfileInterruptFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_FillProfileInterruptFragment.FillProfileInterruptFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_FillProfileInterruptFragment {

  @FragmentScope
  @dagger.Subcomponent
  public interface FillProfileInterruptFragmentSubcomponent
      extends AndroidInjector<FillProfileInterruptFragment> {
    /**
     * One subcomponent is built for each FillProfileInterruptFragment seed.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FillProfileInterruptFragment> {}
  }
}
