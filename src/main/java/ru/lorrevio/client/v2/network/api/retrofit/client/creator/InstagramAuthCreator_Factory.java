package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import unnamed.AccountGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InstagramAuthCreator_Factory implements Factory<InstagramAuthCreator> {
  private final Provider<AccountGateway> accountGatewayProvider;

  public InstagramAuthCreator_Factory(Provider<AccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public InstagramAuthCreator get() {
    return newInstance(accountGatewayProvider.get());
  }

  public static InstagramAuthCreator_Factory create(
      Provider<AccountGateway> accountGatewayProvider) {
    return new InstagramAuthCreator_Factory(accountGatewayProvider);
  }

  public static InstagramAuthCreator newInstance(AccountGateway accountGateway) {
    return new InstagramAuthCreator(accountGateway);
  }
}
