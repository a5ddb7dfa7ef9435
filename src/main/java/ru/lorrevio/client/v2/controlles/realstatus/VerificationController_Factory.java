/*
 * Implements Dagger's Factory for VerificationController, keeping providers for the network calls
 * manager and the account gateway. get() goes through provideInstance, which reads one value from
 * each provider and passes both to the constructor, so each call gives a new controller. create
 * wraps given providers in a factory, and newVerificationController builds a controller from
 * instances already at hand.
 */
package ru.lorrevio.client.v2.controlles.realstatus;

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

  /**
   * Both providers are read on every call, in constructor argument order: network calls manager
   * first, then account gateway.
   */
  public static VerificationController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VerificationController(
        networkCallsManagerProvider.get(),
        accountGatewayProvider.get());
  }
}
