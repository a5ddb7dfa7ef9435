/*
 * Dagger factory for InterestsController that holds one Provider per constructor dependency: the
 * account gateway, the session settings gateway and the network calls manager. get() passes all
 * three to provideInstance, which resolves each Provider and builds a new controller on every
 * call. create only wraps the Providers, and newInterestsController takes resolved instances
 * directly.
 */
package ru.lorrevio.client.v2.controlles.interests;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class InterestsController_Factory implements Factory<InterestsController> {
  /**
   * The three Providers are stored unresolved, so no dependency is fetched until get() runs.
   */
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  private final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public InterestsController_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public InterestsController get() {
    return provideInstance(accountGatewayProvider, sessionSettingsGatewayProvider, networkCallsManagerProvider);
  }

  public static InterestsController_Factory create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new InterestsController_Factory(accountGatewayProvider, sessionSettingsGatewayProvider, networkCallsManagerProvider);
  }

  public static InterestsController provideInstance(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // Arguments are resolved in constructor order; the controller builds its own repository and
    // synchronization logic, the latter from the two gateways, so neither is supplied here.
    return new InterestsController(accountGatewayProvider.get(), sessionSettingsGatewayProvider.get(), networkCallsManagerProvider.get());
  }

  public static InterestsController newInterestsController(IAccountGateway accountGateway,
      ISessionSettingsGateway sessionSettingsGateway,
      MambaNetworkCallsManager networkCallsManager) {
    // Skips the Providers, for callers that already hold the dependencies.
    return new InterestsController(accountGateway, sessionSettingsGateway, networkCallsManager);
  }
}
