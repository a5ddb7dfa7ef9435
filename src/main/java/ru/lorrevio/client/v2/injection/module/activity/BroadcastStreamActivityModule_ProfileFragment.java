/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting ProfileFragment, using
 * ProfileFragmentModule for its own bindings. Everything else the fragment needs must come from
 * the parent component that includes this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.ProfileFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment;

@dagger.Module(subcomponents = BroadcastStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class BroadcastStreamActivityModule_ProfileFragment {

  @FragmentScope
  @dagger.Subcomponent(modules = ProfileFragmentModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * The fragment instance passed to this builder is the seed for one subcomponent.
     */
    @dagger.Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {}
  }
}
