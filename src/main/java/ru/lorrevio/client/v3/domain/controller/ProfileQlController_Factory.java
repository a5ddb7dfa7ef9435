package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Factory for ProfileQlController. get() always builds a new object and never returns an earlier
 * one.
 */
public final class ProfileQlController_Factory implements Factory<ProfileQlController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public ProfileQlController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public ProfileQlController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static ProfileQlController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new ProfileQlController_Factory(networkCallsManagerProvider);
  }

  public static ProfileQlController newProfileQlController(
      MambaNetworkCallsManager networkCallsManager) {
    return new ProfileQlController(networkCallsManager);
  }

  /**
   * The network manager is obtained from the provider at call time. A null provider fails here
   * with a NullPointerException.
   */
  public static ProfileQlController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new ProfileQlController(networkCallsManagerProvider.get());
  }
}
