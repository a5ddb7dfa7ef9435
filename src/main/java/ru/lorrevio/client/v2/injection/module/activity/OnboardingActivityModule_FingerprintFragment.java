/*
 * Declares a FragmentScope subcomponent that injects FingerprintFragment.
 * FingerprintFragmentModule adds bindings to those of the component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.FingerprintFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.fingerprint.FingerprintFragment;

@Module(subcomponents = OnboardingActivityModule_FingerprintFragment.FingerprintFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_FingerprintFragment {

    @FragmentScope
    @Subcomponent(modules = FingerprintFragmentModule.class)
    public interface FingerprintFragmentSubcomponent extends AndroidInjector<FingerprintFragment> {

        /**
         * Dagger generates this builder. build() creates a new subcomponent for each fragment
         * seeded into it.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FingerprintFragment> {
        }
    }

}
