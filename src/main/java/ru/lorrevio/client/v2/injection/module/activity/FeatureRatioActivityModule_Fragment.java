/*
 * Provides a FragmentScope subcomponent that injects FeatureRatioFragment using
 * FeatureRatioFragmentModule. It becomes a child of whatever component installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.FeatureRatioFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioFragment;

/**
 * Listing the subcomponent here, rather than as a method on the parent, lets the parent create it
 * through its Builder without naming it.
 */
@Module(subcomponents = FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent.class)
public abstract class FeatureRatioActivityModule_Fragment {

    @FragmentScope
    @Subcomponent(modules = FeatureRatioFragmentModule.class)
    public interface FeatureRatioFragmentSubcomponent extends AndroidInjector<FeatureRatioFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeatureRatioFragment> {
        }
    }

}
