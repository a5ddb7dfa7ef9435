/*
 * Declares a FragmentScope Dagger subcomponent that injects FeaturePhotoFragment, taking extra
 * bindings from FeaturePhotoFragmentModule. The surrounding module exists only to hand that
 * subcomponent to a parent component.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.FeaturePhotoFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoFragment;

@Module(subcomponents = FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent.class)
public abstract class FeaturePhotoActivityModule_Fragment {

    @FragmentScope
    @Subcomponent(modules = FeaturePhotoFragmentModule.class)
    public interface FeaturePhotoFragmentSubcomponent extends AndroidInjector<FeaturePhotoFragment> {

        /**
         * Dagger generates the implementation. build() yields the subcomponent whose inject call
         * fills the fragment's injected members.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeaturePhotoFragment> {
        }
    }

}
