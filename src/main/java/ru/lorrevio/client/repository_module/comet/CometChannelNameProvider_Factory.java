/*
 * Builds CometChannelNameProvider objects for Dagger from a stored IAccountGateway provider. Each
 * get() resolves the gateway through provideInstance and constructs a new name provider, while
 * create and newCometChannelNameProvider offer static routes around the instance path.
 */
package ru.lorrevio.client.repository_module.comet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class CometChannelNameProvider_Factory implements Factory<CometChannelNameProvider> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public CometChannelNameProvider_Factory(Provider<IAccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  public static CometChannelNameProvider_Factory create(
      Provider<IAccountGateway> accountGatewayProvider) {
    return new CometChannelNameProvider_Factory(accountGatewayProvider);
  }

  public static CometChannelNameProvider newCometChannelNameProvider(
      IAccountGateway accountGateway) {
    return new CometChannelNameProvider(accountGateway);
  }

  public static CometChannelNameProvider provideInstance(
      Provider<IAccountGateway> accountGatewayProvider) {
    // The gateway is fetched only at this point, so a null stored provider fails here rather than
    // when the factory is constructed.
    return new CometChannelNameProvider(accountGatewayProvider.get());
  }

  @Override
  public CometChannelNameProvider get() {
    return provideInstance(accountGatewayProvider);
  }
}
