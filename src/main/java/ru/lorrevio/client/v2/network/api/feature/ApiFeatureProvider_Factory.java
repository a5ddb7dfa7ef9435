package ru.lorrevio.client.v2.network.api.feature;

import unnamed.AppPreferences;
import unnamed.gmd;
import unnamed.qp6;

/**
 * Each get() resolves the AppPreferences provider again and returns a new ApiFeatureProvider.
 * Instances are never cached here.
 */
public final class ApiFeatureProvider_Factory implements qp6<ApiFeatureProvider> {
  private final gmd<AppPreferences> appSettingsGatewayProvider;

  private ApiFeatureProvider_Factory(gmd<AppPreferences> appSettingsGatewayProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public ApiFeatureProvider get() {
    return newInstance(appSettingsGatewayProvider.get());
  }

  public static ApiFeatureProvider_Factory create(
      gmd<AppPreferences> appSettingsGatewayProvider) {
    return new ApiFeatureProvider_Factory(appSettingsGatewayProvider);
  }

  public static ApiFeatureProvider newInstance(AppPreferences appSettingsGateway) {
    return new ApiFeatureProvider(appSettingsGateway);
  }
}
