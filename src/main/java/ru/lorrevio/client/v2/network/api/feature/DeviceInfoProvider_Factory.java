/*
 * Supplies DeviceInfoProvider instances to Dagger: create() wraps an AppPreferences provider, and
 * each get() resolves it and builds a new DeviceInfoProvider through newInstance, which callers
 * may also use directly with ready preferences.
 */
package ru.lorrevio.client.v2.network.api.feature;

import unnamed.AppPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DeviceInfoProvider_Factory implements Factory<DeviceInfoProvider> {
  private final Provider<AppPreferences> settingsGatewayProvider;

  private DeviceInfoProvider_Factory(Provider<AppPreferences> settingsGatewayProvider) {
    this.settingsGatewayProvider = settingsGatewayProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // Nothing is cached here, so two get() calls yield two distinct providers.
    return newInstance(settingsGatewayProvider.get());
  }

  public static DeviceInfoProvider_Factory create(
      Provider<AppPreferences> settingsGatewayProvider) {
    return new DeviceInfoProvider_Factory(settingsGatewayProvider);
  }

  public static DeviceInfoProvider newInstance(AppPreferences settingsGateway) {
    return new DeviceInfoProvider(settingsGateway);
  }
}
