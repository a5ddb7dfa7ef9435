/*
 * Creates AppSettingsGateway objects for Dagger from a provider of the app settings local source.
 * get() fetches the source and constructs a new gateway on every call; create() wraps a provider
 * in a factory, and newAppSettingsGateway builds a gateway from a source already in hand.
 */
package ru.lorrevio.client.v2.data.gateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.source.local.account.IAppSettingsLocalSource;

public final class AppSettingsGateway_Factory implements Factory<AppSettingsGateway> {
  public final Provider<IAppSettingsLocalSource> appSettingsLocalSourceProvider;

  public AppSettingsGateway_Factory(
      Provider<IAppSettingsLocalSource> appSettingsLocalSourceProvider) {
    this.appSettingsLocalSourceProvider = appSettingsLocalSourceProvider;
  }

  @Override
  public AppSettingsGateway get() {
    return provideInstance(appSettingsLocalSourceProvider);
  }

  public static AppSettingsGateway_Factory create(
      Provider<IAppSettingsLocalSource> appSettingsLocalSourceProvider) {
    return new AppSettingsGateway_Factory(appSettingsLocalSourceProvider);
  }

  public static AppSettingsGateway provideInstance(
      Provider<IAppSettingsLocalSource> appSettingsLocalSourceProvider) {
    // No instance is cached, so each call yields a separate gateway.
    return new AppSettingsGateway(appSettingsLocalSourceProvider.get());
  }

  public static AppSettingsGateway newAppSettingsGateway(
      IAppSettingsLocalSource appSettingsLocalSource) {
    return new AppSettingsGateway(appSettingsLocalSource);
  }
}
