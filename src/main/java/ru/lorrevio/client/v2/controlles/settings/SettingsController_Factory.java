/*
 * Builds SettingsController instances for dependency injection from a single network-calls-manager
 * provider. The factory keeps no instance of its own: get() delegates to provideInstance, which
 * asks the provider for a manager and constructs a new controller on every call. create() wraps a
 * provider in a new factory, and newSettingsController() builds a controller from a manager
 * already in hand.
 */
package ru.lorrevio.client.v2.controlles.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class SettingsController_Factory implements Factory<SettingsController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public SettingsController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public SettingsController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static SettingsController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SettingsController_Factory(networkCallsManagerProvider);
  }

  public static SettingsController newSettingsController(
      MambaNetworkCallsManager networkCallsManager) {
    return new SettingsController(networkCallsManager);
  }

  public static SettingsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SettingsController(networkCallsManagerProvider.get());
  }
}
