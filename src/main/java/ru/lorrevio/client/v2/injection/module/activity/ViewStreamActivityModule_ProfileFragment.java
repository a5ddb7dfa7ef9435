/*
 * Declares the Dagger subcomponent that injects ProfileFragment, scoped to FragmentScope and fed
 * by ProfileFragmentModule; a parent component that includes this module can construct it on
 * demand.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.ProfileFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.profile.ProfileFragment;

@Module(subcomponents =
        ViewStreamActivityModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ViewStreamActivityModule_ProfileFragment {
    @FragmentScope
    @Subcomponent(modules = ProfileFragmentModule.class)
    public interface ProfileFragmentSubcomponent
            extends AndroidInjector<ProfileFragment> {
        /**
         * Calling create on this builder seeds the fragment and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileFragment> {
        }
    }
}
