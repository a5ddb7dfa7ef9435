/*
 * Builds VipStatusController objects for Dagger from a network-calls-manager provider and an
 * account-gateway provider. Neither is resolved when the factory is made. Each get() goes through
 * provideInstance, which reads both at that call and passes them, manager first, to a new
 * controller. newVipStatusController is the direct path taking already resolved values.
 */
package ru.lorrevio.client.v3.domain.controller;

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

  public static VipStatusController newVipStatusController(
      MambaNetworkCallsManager networkCallsManager, IAccountGateway accountGateway) {
    return new VipStatusController(networkCallsManager, accountGateway);
  }

  public static VipStatusController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Because Java evaluates arguments left to right, a throwing manager provider stops the call
    // before the gateway provider runs, and no controller is built.
    return new VipStatusController(networkCallsManagerProvider.get(), accountGatewayProvider.get());
  }
}
