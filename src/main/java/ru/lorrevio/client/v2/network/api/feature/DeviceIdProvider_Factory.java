package ru.lorrevio.client.v2.network.api.feature;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

/**
 * Holds the provider rather than the gateway, so nothing is resolved until get() runs.
 */
public final class DeviceIdProvider_Factory implements Factory<DeviceIdProvider> {
  private final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public DeviceIdProvider_Factory(Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  /**
   * Each call asks the provider again and builds a new DeviceIdProvider, so this factory never
   * reuses an instance.
   */
  @Override
  public DeviceIdProvider get() {
    return newInstance(appSettingsGatewayProvider.get());
  }

  public static DeviceIdProvider_Factory create(Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    return new DeviceIdProvider_Factory(appSettingsGatewayProvider);
  }

  /**
   * Skips the provider for callers that already hold the gateway.
   */
  public static DeviceIdProvider newInstance(IAppSettingsGateway appSettingsGateway) {
    return new DeviceIdProvider(appSettingsGateway);
  }
}
