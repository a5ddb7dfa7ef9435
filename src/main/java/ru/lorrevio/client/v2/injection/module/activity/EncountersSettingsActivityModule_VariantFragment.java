/*
 * Declares a Dagger subcomponent that injects VariantFragment with bindings from
 * VariantFragmentModule, for use under the component that installs this module.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.VariantFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.common.VariantFragment;

@Module(subcomponents = EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent.class)
public abstract class EncountersSettingsActivityModule_VariantFragment {

    /**
     * Because it is nested, this VariantFragmentSubcomponent is a distinct type from the
     * same-named one in LockUserActivityModule_VariantFragment, so the two can coexist.
     */
    @FragmentScope
    @Subcomponent(modules = VariantFragmentModule.class)
    public interface VariantFragmentSubcomponent extends AndroidInjector<VariantFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VariantFragment> {
        }
    }

}
