/*
 * Declares a fragment-scoped subcomponent that injects ChangeJobFragment and lists it on this
 * module, so a component installing the module can create its builder.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.account.job.ChangeJobFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_ChangeJobFragment.ChangeJobFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_ChangeJobFragment {

  @FragmentScope
  @dagger.Subcomponent
  public interface ChangeJobFragmentSubcomponent extends AndroidInjector<ChangeJobFragment> {
    /**
     * The builder takes the fragment itself as its seed instance.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeJobFragment> {}
  }
}
