/*
 * Supplies SettingsController instances to a Dagger graph from a network-calls-manager provider
 * and a UserProfileView provider. get() passes both to provideInstance, which resolves them at
 * call time, manager first, and builds a new controller per call. newSettingsController takes both
 * values directly.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

import unnamed.UserProfileView;

public final class SettingsController_Factory implements Factory<SettingsController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  /**
   * Despite its name, this holds a Provider of UserProfileView, and its value becomes the
   * controller's second constructor argument.
   */
  public final Provider<UserProfileView> accountGatewayProvider;

  public SettingsController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<UserProfileView> accountGatewayProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public SettingsController get() {
    return provideInstance(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static SettingsController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<UserProfileView> accountGatewayProvider) {
    return new SettingsController_Factory(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static SettingsController newSettingsController(
      MambaNetworkCallsManager networkCallsManager, UserProfileView accountGateway) {
    return new SettingsController(networkCallsManager, accountGateway);
  }

  public static SettingsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<UserProfileView> accountGatewayProvider) {
    // If the manager provider throws, the UserProfileView provider is never queried and no
    // controller is built.
    return new SettingsController(networkCallsManagerProvider.get(), accountGatewayProvider.get());
  }
}
