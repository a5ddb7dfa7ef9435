package ru.lorrevio.client.v2.network.api.feature;

import unnamed.AppPreferences;
import unnamed.gmd;
import unnamed.qp6;

/**
 * Each get() resolves the AppPreferences provider again and returns a new DeviceInfoProvider.
 * Instances are never cached here.
 */
public final class DeviceInfoProvider_Factory implements qp6<DeviceInfoProvider> {
  private final gmd<AppPreferences> settingsGatewayProvider;

  private DeviceInfoProvider_Factory(gmd<AppPreferences> settingsGatewayProvider) {
    this.settingsGatewayProvider = settingsGatewayProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    return newInstance(settingsGatewayProvider.get());
  }

  public static DeviceInfoProvider_Factory create(
      gmd<AppPreferences> settingsGatewayProvider) {
    return new DeviceInfoProvider_Factory(settingsGatewayProvider);
  }

  public static DeviceInfoProvider newInstance(AppPreferences settingsGateway) {
    return new DeviceInfoProvider(settingsGateway);
  }
}
