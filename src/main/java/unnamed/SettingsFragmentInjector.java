/*
 * Dagger Android injector for SettingsFragment, built by its nested AndroidInjector.Factory
 * Builder.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.settings.list.SettingsFragment;

public interface SettingsFragmentInjector extends AndroidInjector<SettingsFragment> {

    interface Builder extends AndroidInjector.Factory<SettingsFragment> {
    }
}
