/*
 * Gives EmailChangeSettingsFragment its own Dagger subcomponent built from
 * EmailChangeSettingsFragmentModule. Installing this module in a parent component registers the
 * subcomponent as that component's child.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.module.fragment.EmailChangeSettingsFragmentModule;
import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsFragment;

@Module(subcomponents = EmailChangeSettingsActivityModule_Fragment.EmailChangeSettingsFragmentSubcomponent.class)
public abstract class EmailChangeSettingsActivityModule_Fragment {

    @FragmentScope
    @Subcomponent(modules = EmailChangeSettingsFragmentModule.class)
    public interface EmailChangeSettingsFragmentSubcomponent extends AndroidInjector<EmailChangeSettingsFragment> {

        /**
         * AndroidInjector.Builder supplies seedInstance and build, and the seeded fragment is
         * bound inside the subcomponent before injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EmailChangeSettingsFragment> {
        }
    }

}
