/*
 * Dagger factory for AdvertisingRepositoryImpl. It keeps providers rather than values and resolves
 * them only when an instance is requested. Each resolved value goes to the repository's
 * constructor in a fixed order.
 */
package ru.lorrevio.client.feature.advertising.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.controlles.advertising.AdSourceFactory;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.DelegatingAppSettings;
import unnamed.UserProfileView;
import unnamed.VipStatusProvider;

/**
 * Builds a new AdvertisingRepositoryImpl on every get(), reading its five providers at that moment.
 */
public final class AdvertisingRepositoryImpl_Factory implements Factory<AdvertisingRepositoryImpl> {
  /**
   * Held as a Provider, so the settings object is fetched at each get() rather than when the
   * factory is built.
   */
  private final Provider<DelegatingAppSettings> appSettingsGatewayProvider;

  private final Provider<UserProfileView> accountGatewayProvider;

  private final Provider<AdSourceFactory> adSourceFactoryProvider;

  private final Provider<VipStatusProvider> vipPermissionsProvider;

  private final Provider<Api6> api6Provider;

  public AdvertisingRepositoryImpl_Factory(Provider<DelegatingAppSettings> appSettingsGatewayProvider,
      Provider<UserProfileView> accountGatewayProvider, Provider<AdSourceFactory> adSourceFactoryProvider,
      Provider<VipStatusProvider> vipPermissionsProvider, Provider<Api6> api6Provider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.adSourceFactoryProvider = adSourceFactoryProvider;
    this.vipPermissionsProvider = vipPermissionsProvider;
    this.api6Provider = api6Provider;
  }

  /**
   * Providers are read in constructor-argument order, so any side effects of their get() calls
   * happen in that order. Whether two repositories share a dependency depends on that dependency's
   * provider.
   */
  @Override
  public AdvertisingRepositoryImpl get() {
    return newInstance(appSettingsGatewayProvider.get(), accountGatewayProvider.get(),
        adSourceFactoryProvider.get(), vipPermissionsProvider.get(), api6Provider.get());
  }

  /**
   * Builds only the factory. No provider is read until get() is called.
   */
  public static AdvertisingRepositoryImpl_Factory create(
      Provider<DelegatingAppSettings> appSettingsGatewayProvider,
      Provider<UserProfileView> accountGatewayProvider, Provider<AdSourceFactory> adSourceFactoryProvider,
      Provider<VipStatusProvider> vipPermissionsProvider, Provider<Api6> api6Provider) {
    return new AdvertisingRepositoryImpl_Factory(appSettingsGatewayProvider, accountGatewayProvider,
        adSourceFactoryProvider, vipPermissionsProvider, api6Provider);
  }

  /**
   * Construction without providers, for callers that already hold all five dependencies. The
   * argument order must match AdvertisingRepositoryImpl's constructor.
   */
  public static AdvertisingRepositoryImpl newInstance(DelegatingAppSettings appSettingsGateway,
      UserProfileView accountGateway, AdSourceFactory adSourceFactory,
      VipStatusProvider vipPermissions, Api6 api6) {
    return new AdvertisingRepositoryImpl(appSettingsGateway, accountGateway, adSourceFactory,
        vipPermissions, api6);
  }
}
