/*
 * Builds AdvertisingRepositoryImpl objects for Dagger from four providers: network source, app
 * settings gateway, account gateway and ad source factory. get passes the stored providers to
 * provideInstance, which resolves each one and calls the constructor. newAdvertisingRepositoryImpl
 * takes values that are already resolved. No repository is kept here, so each get call produces a
 * new one.
 */
package ru.lorrevio.client.repository_module.advertising;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.advertising.AdvertisingNetworkSource;
import ru.lorrevio.client.v2.controlles.advertising.AdSourceFactory;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class AdvertisingRepositoryImpl_Factory implements Factory<AdvertisingRepositoryImpl> {
  public final Provider<AdvertisingNetworkSource> networkSourceProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AdSourceFactory> adSourceFactoryProvider;

  public AdvertisingRepositoryImpl_Factory(
      Provider<AdvertisingNetworkSource> networkSourceProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AdSourceFactory> adSourceFactoryProvider) {
    this.networkSourceProvider = networkSourceProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.adSourceFactoryProvider = adSourceFactoryProvider;
  }

  public static AdvertisingRepositoryImpl_Factory create(
      Provider<AdvertisingNetworkSource> networkSourceProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AdSourceFactory> adSourceFactoryProvider) {
    // Only stores the providers. Nothing is resolved until get is called.
    return new AdvertisingRepositoryImpl_Factory(networkSourceProvider, appSettingsGatewayProvider, accountGatewayProvider, adSourceFactoryProvider);
  }

  public static AdvertisingRepositoryImpl newAdvertisingRepositoryImpl(
      AdvertisingNetworkSource networkSource, IAppSettingsGateway appSettingsGateway,
      IAccountGateway accountGateway, AdSourceFactory adSourceFactory) {
    // Argument order must match the AdvertisingRepositoryImpl constructor, which receives the
    // values as passed.
    return new AdvertisingRepositoryImpl(networkSource, appSettingsGateway, accountGateway, adSourceFactory);
  }

  public static AdvertisingRepositoryImpl provideInstance(
      Provider<AdvertisingNetworkSource> networkSourceProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AdSourceFactory> adSourceFactoryProvider) {
    // Providers are resolved left to right in constructor order. If one throws, the later ones are
    // not queried and no repository is built.
    return new AdvertisingRepositoryImpl(networkSourceProvider.get(), appSettingsGatewayProvider.get(), accountGatewayProvider.get(), adSourceFactoryProvider.get());
  }

  @Override
  public AdvertisingRepositoryImpl get() {
    // Delegates so that get and direct callers of provideInstance share one construction path.
    return provideInstance(networkSourceProvider, appSettingsGatewayProvider, accountGatewayProvider, adSourceFactoryProvider);
  }
}
