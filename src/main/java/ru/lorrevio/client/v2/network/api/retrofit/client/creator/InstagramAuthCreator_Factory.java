/*
 * Dagger factory. get pulls an account gateway from the provider and builds a new
 * InstagramAuthCreator on each call, with nothing cached here. create wraps a provider, and
 * newInstance does the same construction without one.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstagramAuthCreator_Factory implements Factory<InstagramAuthCreator> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  public InstagramAuthCreator_Factory(Provider<IAccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public InstagramAuthCreator get() {
    // Each call returns a distinct creator instance.
    return newInstance(accountGatewayProvider.get());
  }

  public static InstagramAuthCreator_Factory create(
      Provider<IAccountGateway> accountGatewayProvider) {
    return new InstagramAuthCreator_Factory(accountGatewayProvider);
  }

  public static InstagramAuthCreator newInstance(IAccountGateway accountGateway) {
    return new InstagramAuthCreator(accountGateway);
  }
}
