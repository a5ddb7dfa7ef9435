/*
 * Dagger factory. get pulls an account gateway from the provider and builds a new
 * InstagramClientCreator on each call, with nothing cached here. create wraps a provider, and
 * newInstance does the same construction without one.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstagramClientCreator_Factory implements Factory<InstagramClientCreator> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  public InstagramClientCreator_Factory(Provider<IAccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public InstagramClientCreator get() {
    // Each call returns a distinct creator instance.
    return newInstance(accountGatewayProvider.get());
  }

  public static InstagramClientCreator_Factory create(
      Provider<IAccountGateway> accountGatewayProvider) {
    return new InstagramClientCreator_Factory(accountGatewayProvider);
  }

  public static InstagramClientCreator newInstance(IAccountGateway accountGateway) {
    return new InstagramClientCreator(accountGateway);
  }
}
