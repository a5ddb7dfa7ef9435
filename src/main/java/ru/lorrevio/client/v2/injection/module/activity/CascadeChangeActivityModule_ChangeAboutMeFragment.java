/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting ChangeAboutMeFragment.
 * It lists no modules of its own, so all of the fragment's dependencies resolve from the parent
 * component.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment;

@dagger.Module(subcomponents = CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.class)
public abstract class CascadeChangeActivityModule_ChangeAboutMeFragment {

  @FragmentScope
  @dagger.Subcomponent
  public interface ChangeAboutMeFragmentSubcomponent extends AndroidInjector<ChangeAboutMeFragment> {
    /**
     * One subcomponent is built per ChangeAboutMeFragment seed.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeAboutMeFragment> {}
  }
}
