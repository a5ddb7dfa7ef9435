/*
 * Lets Dagger build Api5ClientCreator: create() keeps three providers, and get() resolves the
 * feature, device-info and endpoint providers in that order and passes the results to newInstance,
 * which calls the constructor.
 */
package ru.lorrevio.client.v2.network.api.retrofit.client.creator;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class Api5ClientCreator_Factory implements Factory<Api5ClientCreator> {
  private final Provider<ApiFeatureProvider> apiFeatureProvider;
  private final Provider<DeviceInfoProvider> deviceInfoProvider;
  private final Provider<EndpointRepository> endpointRepositoryProvider;

  private Api5ClientCreator_Factory(Provider<ApiFeatureProvider> apiFeatureProvider,
                                    Provider<DeviceInfoProvider> deviceInfoProvider,
                                    Provider<EndpointRepository> endpointRepositoryProvider) {
    this.apiFeatureProvider = apiFeatureProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.endpointRepositoryProvider = endpointRepositoryProvider;
  }

  @Override
  public Api5ClientCreator get() {
    // Each get() asks every provider again and returns a new creator, so that creator's lazily
    // built Retrofit and client are not shared between calls.
    return newInstance(apiFeatureProvider.get(), deviceInfoProvider.get(), endpointRepositoryProvider.get());
  }

  public static Api5ClientCreator_Factory create(
      Provider<ApiFeatureProvider> apiFeatureProvider, Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<EndpointRepository> endpointRepositoryProvider) {
    return new Api5ClientCreator_Factory(apiFeatureProvider, deviceInfoProvider,
        endpointRepositoryProvider);
  }

  /**
   * The parameter named endpointRepositoryProvider is the resolved EndpointRepository, not a
   * Provider; the argument order matches the Api5ClientCreator constructor.
   */
  public static Api5ClientCreator newInstance(ApiFeatureProvider apiFeatureProvider,
      DeviceInfoProvider deviceInfoProvider, EndpointRepository endpointRepositoryProvider) {
    return new Api5ClientCreator(apiFeatureProvider, deviceInfoProvider, endpointRepositoryProvider
    );
  }
}
