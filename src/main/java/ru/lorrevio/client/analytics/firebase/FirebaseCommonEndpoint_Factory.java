/*
 * Provides FirebaseCommonEndpoint instances whose only dependency is an account gateway, obtained
 * from the stored provider each time get() runs.
 */
package ru.lorrevio.client.analytics.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class FirebaseCommonEndpoint_Factory implements Factory<FirebaseCommonEndpoint> {
  /**
   * The provider is kept unresolved so the gateway is fetched at build time rather than when the
   * factory is created.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  public FirebaseCommonEndpoint_Factory(Provider<IAccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public FirebaseCommonEndpoint get() {
    return provideInstance(accountGatewayProvider);
  }

  public static FirebaseCommonEndpoint_Factory create(
      Provider<IAccountGateway> accountGatewayProvider) {
    return new FirebaseCommonEndpoint_Factory(accountGatewayProvider);
  }

  public static FirebaseCommonEndpoint provideInstance(
      Provider<IAccountGateway> accountGatewayProvider) {
    return new FirebaseCommonEndpoint(accountGatewayProvider.get());
  }

  /**
   * Builds the endpoint from an existing gateway, bypassing the provider.
   */
  public static FirebaseCommonEndpoint newFirebaseCommonEndpoint(IAccountGateway accountGateway) {
    return new FirebaseCommonEndpoint(accountGateway);
  }
}
