/*
 * Builds MyTrackerAuthEndpoint objects from an account gateway and a MyTrackerUserInfoUpdater,
 * both held as providers. get() passes the providers to provideInstance, which resolves them and
 * hands the results to the endpoint constructor, account gateway first. Nothing is cached, so each
 * get() gives a new endpoint.
 */
package ru.lorrevio.client.analytics.mytracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class MyTrackerAuthEndpoint_Factory implements Factory<MyTrackerAuthEndpoint> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider;

  public MyTrackerAuthEndpoint_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.userInfoUpdaterProvider = userInfoUpdaterProvider;
  }

  @Override
  public MyTrackerAuthEndpoint get() {
    return provideInstance(accountGatewayProvider, userInfoUpdaterProvider);
  }

  public static MyTrackerAuthEndpoint_Factory create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    return new MyTrackerAuthEndpoint_Factory(accountGatewayProvider, userInfoUpdaterProvider);
  }

  public static MyTrackerAuthEndpoint provideInstance(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<MyTrackerUserInfoUpdater> userInfoUpdaterProvider) {
    // Both providers are resolved on every call, so whatever scoping they apply decides whether
    // the gateway and updater are shared between endpoints.
    return new MyTrackerAuthEndpoint(accountGatewayProvider.get(), userInfoUpdaterProvider.get());
  }

  public static MyTrackerAuthEndpoint newMyTrackerAuthEndpoint(IAccountGateway accountGateway,
      MyTrackerUserInfoUpdater userInfoUpdater) {
    return new MyTrackerAuthEndpoint(accountGateway, userInfoUpdater);
  }
}
