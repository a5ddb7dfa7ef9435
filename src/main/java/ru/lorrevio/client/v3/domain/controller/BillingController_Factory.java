/*
 * Creates BillingController for Dagger from providers of MambaNetworkCallsManager and the
 * IAccountGateway interface. Both providers are stored at construction and resolved only inside
 * provideInstance, which get() calls on every request, so each request yields a new controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class BillingController_Factory implements Factory<BillingController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  /**
   * Typed to the IAccountGateway interface, so the controller receives whichever implementation is
   * bound to that interface.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  public BillingController_Factory(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.callsManagerProvider = callsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public BillingController get() {
    return provideInstance(callsManagerProvider, accountGatewayProvider);
  }

  public static BillingController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new BillingController_Factory(callsManagerProvider, accountGatewayProvider);
  }

  public static BillingController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new BillingController(callsManagerProvider.get(), accountGatewayProvider.get());
  }

  public static BillingController newBillingController(MambaNetworkCallsManager callsManager,
      IAccountGateway accountRepository) {
    // Bypasses providers; the gateway argument is named accountRepository but has the same
    // IAccountGateway type as the provider field.
    return new BillingController(callsManager, accountRepository);
  }
}
