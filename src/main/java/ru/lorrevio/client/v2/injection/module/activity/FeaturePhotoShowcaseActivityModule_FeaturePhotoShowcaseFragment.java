/*
 * Declares a Dagger subcomponent for injecting FeaturePhotoShowcaseFragment, using
 * FeaturePhotoShowcaseFragmentModule for its bindings. The outer abstract class is a module
 * without bindings whose only role is to list that subcomponent for the parent component that
 * installs it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.FeaturePhotoShowcaseFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseFragment;

@Module(subcomponents = FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment.FeaturePhotoShowcaseFragmentSubcomponent.class)
public abstract class FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment {

    @FragmentScope
    @Subcomponent(modules = FeaturePhotoShowcaseFragmentModule.class)
    public interface FeaturePhotoShowcaseFragmentSubcomponent extends AndroidInjector<FeaturePhotoShowcaseFragment> {

        /**
         * The builder's seed instance is the fragment itself, so the fragment can be bound as a
         * dependency inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeaturePhotoShowcaseFragment> {
        }

    }

}
