/*
 * Dagger Factory for VipStatusController. On each call, get and provideInstance read one
 * MambaNetworkCallsManager and one IAccountGateway from their providers and pass them to the
 * constructor in that order. create wraps the two providers in a new factory, and
 * newVipStatusController builds a controller from instances already in hand. Nothing is cached, so
 * each get() returns a new controller.
 */
package ru.lorrevio.client.v2.controlles.products;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class VipStatusController_Factory implements Factory<VipStatusController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public VipStatusController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public VipStatusController get() {
    return provideInstance(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static VipStatusController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VipStatusController_Factory(networkCallsManagerProvider, accountGatewayProvider);
  }

  public static VipStatusController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Argument order must match the constructor, with the network manager first and the gateway
    // second.
    return new VipStatusController(networkCallsManagerProvider.get(), accountGatewayProvider.get());
  }

  public static VipStatusController newVipStatusController(
      MambaNetworkCallsManager networkCallsManager, IAccountGateway accountGateway) {
    return new VipStatusController(networkCallsManager, accountGateway);
  }
}
