/*
 * Declares a Dagger Android injector for DeveloperNotificationsFragment, with a nested factory
 * interface for building it.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.settings.developer.DeveloperNotificationsFragment;

public interface DeveloperSettingsInjector extends AndroidInjector<DeveloperNotificationsFragment> {
  public interface Builder extends AndroidInjector.Factory<DeveloperNotificationsFragment> {}
}
