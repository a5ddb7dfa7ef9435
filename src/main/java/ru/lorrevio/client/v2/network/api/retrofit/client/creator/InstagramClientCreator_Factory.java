package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import unnamed.AccountGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstagramClientCreator_Factory implements Factory<InstagramClientCreator> {
  private final Provider<AccountGateway> accountGatewayProvider;

  public InstagramClientCreator_Factory(Provider<AccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public InstagramClientCreator get() {
    return newInstance(accountGatewayProvider.get());
  }

  public static InstagramClientCreator_Factory create(
      Provider<AccountGateway> accountGatewayProvider) {
    return new InstagramClientCreator_Factory(accountGatewayProvider);
  }

  public static InstagramClientCreator newInstance(AccountGateway accountGateway) {
    return new InstagramClientCreator(accountGateway);
  }
}
