/*
 * Supplies ApiFeatureProvider instances to Dagger: get() asks the stored AppPreferences provider
 * for a value and hands it to the constructor through newInstance, so every call builds a fresh
 * ApiFeatureProvider.
 */
package ru.lorrevio.client.v2.network.api.feature;

import unnamed.AppPreferences;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiFeatureProvider_Factory implements Factory<ApiFeatureProvider> {
  private final Provider<AppPreferences> appSettingsGatewayProvider;

  private ApiFeatureProvider_Factory(Provider<AppPreferences> appSettingsGatewayProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public ApiFeatureProvider get() {
    // The preferences are pulled from the provider at each get(), not when the factory is created.
    return newInstance(appSettingsGatewayProvider.get());
  }

  public static ApiFeatureProvider_Factory create(
      Provider<AppPreferences> appSettingsGatewayProvider) {
    return new ApiFeatureProvider_Factory(appSettingsGatewayProvider);
  }

  public static ApiFeatureProvider newInstance(AppPreferences appSettingsGateway) {
    return new ApiFeatureProvider(appSettingsGateway);
  }
}
