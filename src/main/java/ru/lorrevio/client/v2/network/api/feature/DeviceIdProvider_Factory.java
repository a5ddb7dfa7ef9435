package ru.lorrevio.client.v2.network.api.feature;

import unnamed.AppSettingGateway;
import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.SettingsGateway;

/**
 * Holds providers rather than gateways, so nothing is resolved until get() runs.
 */
public final class DeviceIdProvider_Factory implements Factory<DeviceIdProvider> {
  private final Provider<SettingsGateway> settingsGatewayProvider;
  private final Provider<AppSettingGateway> appSettingGatewayProvider;

  public DeviceIdProvider_Factory(Provider<SettingsGateway> settingsGatewayProvider, Provider<AppSettingGateway> appSettingGatewayProvider) {
    this.settingsGatewayProvider = settingsGatewayProvider;
    this.appSettingGatewayProvider = appSettingGatewayProvider;
  }

  /**
   * Each call asks both providers again and builds a new DeviceIdProvider, so this factory never
   * reuses an instance.
   */
  @Override
  public DeviceIdProvider get() {
    return newInstance(settingsGatewayProvider.get(), appSettingGatewayProvider.get());
  }

  public static DeviceIdProvider_Factory create(Provider<SettingsGateway> settingsGatewayProvider, Provider<AppSettingGateway> appSettingGatewayProvider) {
    return new DeviceIdProvider_Factory(settingsGatewayProvider, appSettingGatewayProvider);
  }

  /**
   * Skips the providers for callers that already hold both gateways; arguments go to the
   * constructor in the same order.
   */
  public static DeviceIdProvider newInstance(SettingsGateway settingsGateway, AppSettingGateway appSettingGateway) {
    return new DeviceIdProvider(settingsGateway, appSettingGateway);
  }
}
