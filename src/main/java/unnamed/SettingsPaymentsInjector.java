/*
 * Dagger Android injector for SettingsPaymentsFragment, with a nested Factory interface that
 * creates the injector.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.settings.payments.SettingsPaymentsFragment;

public interface SettingsPaymentsInjector extends AndroidInjector<SettingsPaymentsFragment> {

    interface Factory extends AndroidInjector.Factory<SettingsPaymentsFragment> {
    }
}
