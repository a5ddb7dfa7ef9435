package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import unnamed.ProviderFactory;
import unnamed.ValueProvider;

public final class InstagramClientCreator_Factory implements ProviderFactory<InstagramClientCreator> {
  private final ValueProvider<IAccountGateway> accountGatewayProvider;

  public InstagramClientCreator_Factory(ValueProvider<IAccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public InstagramClientCreator get() {
    return newInstance(accountGatewayProvider.get());
  }

  public static InstagramClientCreator_Factory create(
      ValueProvider<IAccountGateway> accountGatewayProvider) {
    return new InstagramClientCreator_Factory(accountGatewayProvider);
  }

  public static InstagramClientCreator newInstance(IAccountGateway accountGateway) {
    return new InstagramClientCreator(accountGateway);
  }
}
