/*
 * Creates ProfileController objects for Dagger from two providers, the network calls manager and
 * the account gateway. get() passes both to provideInstance, which resolves them at that moment
 * and builds a new controller on every call; the factory itself holds no controller.
 * newProfileController accepts already resolved dependencies for direct construction.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ProfileController_Factory implements Factory<ProfileController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public ProfileController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public ProfileController get() {
    return provideInstance(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static ProfileController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new ProfileController_Factory(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static ProfileController newProfileController(MambaNetworkCallsManager networkCallsManager,
      IAccountGateway accountGateway) {
    return new ProfileController(networkCallsManager, accountGateway);
  }

  public static ProfileController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // The manager provider is queried before the gateway provider, matching the constructor
    // parameter order. An exception from the first stops the second from being called.
    return new ProfileController(networkCallsManagerProvider.get(), accountGatewayProvider.get());
  }
}
