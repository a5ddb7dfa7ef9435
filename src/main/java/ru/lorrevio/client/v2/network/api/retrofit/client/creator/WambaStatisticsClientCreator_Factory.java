/*
 * Lets Dagger build WambaStatisticsClientCreator from providers of ApiFeatureProvider and
 * DeviceInfoProvider: create() stores them, and get() resolves both into newInstance, which calls
 * the constructor.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WambaStatisticsClientCreator_Factory implements Factory<WambaStatisticsClientCreator> {
  private final Provider<ApiFeatureProvider> apiFeatureProvider;
  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private WambaStatisticsClientCreator_Factory(Provider<ApiFeatureProvider> apiFeatureProvider,
                                               Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.apiFeatureProvider = apiFeatureProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public WambaStatisticsClientCreator get() {
    // Both providers are queried on every get(), and every call returns a separate creator with
    // its own lazily built client.
    return newInstance(apiFeatureProvider.get(), deviceInfoProvider.get());
  }

  public static WambaStatisticsClientCreator_Factory create(
      Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new WambaStatisticsClientCreator_Factory(apiFeatureProvider, deviceInfoProvider);
  }

  /**
   * For callers that already hold both resolved values and want a creator without going through
   * Provider.
   */
  public static WambaStatisticsClientCreator newInstance(ApiFeatureProvider apiFeatureProvider,
                                                         DeviceInfoProvider deviceInfoProvider) {
    return new WambaStatisticsClientCreator(apiFeatureProvider, deviceInfoProvider);
  }
}
