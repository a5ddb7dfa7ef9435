package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import unnamed.AccountGateway;
import unnamed.ProviderFactory;
import unnamed.ValueProvider;

public final class InstagramClientCreator_Factory implements ProviderFactory<InstagramClientCreator> {
  private final ValueProvider<AccountGateway> accountGatewayProvider;

  public InstagramClientCreator_Factory(ValueProvider<AccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public InstagramClientCreator get() {
    return newInstance(accountGatewayProvider.get());
  }

  public static InstagramClientCreator_Factory create(
      ValueProvider<AccountGateway> accountGatewayProvider) {
    return new InstagramClientCreator_Factory(accountGatewayProvider);
  }

  public static InstagramClientCreator newInstance(AccountGateway accountGateway) {
    return new InstagramClientCreator(accountGateway);
  }
}
