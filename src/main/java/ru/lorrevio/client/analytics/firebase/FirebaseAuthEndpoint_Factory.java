/*
 * Assembles FirebaseAuthEndpoint objects from two dependencies, an account gateway and a session
 * settings gateway, each held as a provider. get() forwards both providers to provideInstance,
 * which resolves them and passes the results to the endpoint constructor in that fixed order. No
 * instance is cached, so every get() builds a new endpoint.
 */
package ru.lorrevio.client.analytics.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class FirebaseAuthEndpoint_Factory implements Factory<FirebaseAuthEndpoint> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public FirebaseAuthEndpoint_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public FirebaseAuthEndpoint get() {
    return provideInstance(accountGatewayProvider, sessionSettingsGatewayProvider);
  }

  public static FirebaseAuthEndpoint_Factory create(Provider<IAccountGateway> accountGatewayProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new FirebaseAuthEndpoint_Factory(accountGatewayProvider, sessionSettingsGatewayProvider);
  }

  public static FirebaseAuthEndpoint provideInstance(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    // Arguments are resolved left to right, account gateway first, and if either provider throws,
    // no endpoint is built.
    return new FirebaseAuthEndpoint(accountGatewayProvider.get(), sessionSettingsGatewayProvider.get());
  }

  /**
   * This is the direct path for callers that already hold both gateways, and it involves no
   * providers.
   */
  public static FirebaseAuthEndpoint newFirebaseAuthEndpoint(IAccountGateway accountGateway,
      ISessionSettingsGateway sessionSettingsGateway) {
    return new FirebaseAuthEndpoint(accountGateway, sessionSettingsGateway);
  }
}
