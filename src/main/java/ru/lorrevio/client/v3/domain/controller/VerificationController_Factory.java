/*
 * Supplies VerificationController instances to a Dagger graph from providers of the network calls
 * manager and the account gateway. The providers are stored untouched. get() calls
 * provideInstance, which resolves both at that moment and builds a new controller per call.
 * create() mirrors the constructor, and newVerificationController builds from values already in
 * hand.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class VerificationController_Factory implements Factory<VerificationController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public VerificationController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public VerificationController get() {
    return provideInstance(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static VerificationController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VerificationController_Factory(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static VerificationController newVerificationController(
      MambaNetworkCallsManager networkCallsManager, IAccountGateway accountGateway) {
    return new VerificationController(networkCallsManager, accountGateway);
  }

  public static VerificationController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // The manager is requested before the gateway, following constructor order. An exception from
    // the manager provider leaves the gateway provider unqueried and yields no controller.
    return new VerificationController(networkCallsManagerProvider.get(), accountGatewayProvider.get());
  }
}
