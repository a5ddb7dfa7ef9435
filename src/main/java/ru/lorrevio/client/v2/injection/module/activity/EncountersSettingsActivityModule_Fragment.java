/*
 * Sets up member injection for EncountersSettingsFragment through a FragmentScope subcomponent.
 * Its bindings come from EncountersSettingsFragmentModule plus whatever the parent component that
 * installs this module provides.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.EncountersSettingsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsFragment;

/**
 * The subcomponents attribute is what attaches the nested interface to the parent. The abstract
 * class itself contributes no provider methods.
 */
@Module(subcomponents = EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent.class)
public abstract class EncountersSettingsActivityModule_Fragment {

    @FragmentScope
    @Subcomponent(modules = EncountersSettingsFragmentModule.class)
    public interface EncountersSettingsFragmentSubcomponent extends AndroidInjector<EncountersSettingsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EncountersSettingsFragment> {
        }
    }

}
