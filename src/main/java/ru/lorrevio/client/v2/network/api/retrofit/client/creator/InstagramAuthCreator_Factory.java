package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import unnamed.ProviderFactory;
import unnamed.ValueProvider;

public final class InstagramAuthCreator_Factory implements ProviderFactory<InstagramAuthCreator> {
  private final ValueProvider<IAccountGateway> accountGatewayProvider;

  public InstagramAuthCreator_Factory(ValueProvider<IAccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public InstagramAuthCreator get() {
    return newInstance(accountGatewayProvider.get());
  }

  public static InstagramAuthCreator_Factory create(
      ValueProvider<IAccountGateway> accountGatewayProvider) {
    return new InstagramAuthCreator_Factory(accountGatewayProvider);
  }

  public static InstagramAuthCreator newInstance(IAccountGateway accountGateway) {
    return new InstagramAuthCreator(accountGateway);
  }
}
