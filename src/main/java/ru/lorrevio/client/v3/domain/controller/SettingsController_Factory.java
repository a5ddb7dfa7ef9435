package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Dagger factory for SettingsController. get() constructs a new controller each time it is called.
 */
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

  /**
   * The provider is read on each call, so each controller receives whatever manager the provider
   * supplies at that moment.
   */
  public static SettingsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SettingsController(networkCallsManagerProvider.get());
  }
}
