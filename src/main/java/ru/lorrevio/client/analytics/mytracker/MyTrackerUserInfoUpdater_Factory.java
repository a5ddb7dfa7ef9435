/*
 * Builds MyTrackerUserInfoUpdater objects from an account gateway held as a provider. get()
 * resolves the provider and constructs a new updater each time, and this factory does no caching.
 */
package ru.lorrevio.client.analytics.mytracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class MyTrackerUserInfoUpdater_Factory implements Factory<MyTrackerUserInfoUpdater> {
  /**
   * The provider is stored unresolved so the gateway is obtained only when an updater is actually
   * built.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  public MyTrackerUserInfoUpdater_Factory(Provider<IAccountGateway> accountGatewayProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public MyTrackerUserInfoUpdater get() {
    return provideInstance(accountGatewayProvider);
  }

  public static MyTrackerUserInfoUpdater_Factory create(
      Provider<IAccountGateway> accountGatewayProvider) {
    return new MyTrackerUserInfoUpdater_Factory(accountGatewayProvider);
  }

  public static MyTrackerUserInfoUpdater provideInstance(
      Provider<IAccountGateway> accountGatewayProvider) {
    return new MyTrackerUserInfoUpdater(accountGatewayProvider.get());
  }

  /**
   * Takes an already resolved gateway, for callers that do not use provider-based wiring.
   */
  public static MyTrackerUserInfoUpdater newMyTrackerUserInfoUpdater(
      IAccountGateway accountGateway) {
    return new MyTrackerUserInfoUpdater(accountGateway);
  }
}
