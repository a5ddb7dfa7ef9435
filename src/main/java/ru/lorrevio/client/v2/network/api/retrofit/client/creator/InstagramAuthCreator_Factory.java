package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import unnamed.AccountGateway;
import unnamed.ProviderFactory;
import unnamed.ValueProvider;

public final class InstagramAuthCreator_Factory implements ProviderFactory<InstagramAuthCreator> {
  private final ValueProvider<AccountGateway> accountGatewayProvider;

  public InstagramAuthCreator_Factory(ValueProvider<AccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public InstagramAuthCreator get() {
    return newInstance(accountGatewayProvider.get());
  }

  public static InstagramAuthCreator_Factory create(
      ValueProvider<AccountGateway> accountGatewayProvider) {
    return new InstagramAuthCreator_Factory(accountGatewayProvider);
  }

  public static InstagramAuthCreator newInstance(AccountGateway accountGateway) {
    return new InstagramAuthCreator(accountGateway);
  }
}
