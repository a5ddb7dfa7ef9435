/*
 * Declares a subcomponent that injects VariantFragment with VariantFragmentModule, for the
 * component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.VariantFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.common.VariantFragment;

@Module(subcomponents = LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent.class)
public abstract class LockUserActivityModule_VariantFragment {

    /**
     * Because it is nested here, this VariantFragmentSubcomponent is a separate type from the
     * same-named one in EncountersSettingsActivityModule_VariantFragment, so each parent component
     * gets its own VariantFragment injector.
     */
    @FragmentScope
    @Subcomponent(modules = VariantFragmentModule.class)
    public interface VariantFragmentSubcomponent extends AndroidInjector<VariantFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VariantFragment> {
        }

    }

}
