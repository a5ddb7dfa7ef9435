/*
 * Builds ApolloClientCreator instances for dependency injection. Three providers are stored when
 * the factory is made. Each get() call pulls a value from every provider and passes them to
 * newInstance in constructor order.
 */
package ru.lorrevio.client.v2.network.api.apollo.client.creator;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceInfoProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Instances come only from create(), because the constructor is private. get() may be called many
 * times, and it builds a new ApolloClientCreator each time.
 */
public final class ApolloClientCreator_Factory implements Factory<ApolloClientCreator> {
  private final Provider<ApiFeatureProvider> apiFeatureProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<EndpointRepository> endpointRepositoryProvider;

  private ApolloClientCreator_Factory(Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<EndpointRepository> endpointRepositoryProvider) {
    this.apiFeatureProvider = apiFeatureProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.endpointRepositoryProvider = endpointRepositoryProvider;
  }

  @Override
  public ApolloClientCreator get() {
    // Provider values are resolved here, when a creator is requested, not when the factory is
    // built. Whether a dependency is shared therefore depends on the provider passed in.
    return newInstance(
        apiFeatureProvider.get(), deviceInfoProvider.get(), endpointRepositoryProvider.get());
  }

  public static ApolloClientCreator_Factory create(
      Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<EndpointRepository> endpointRepositoryProvider) {
    return new ApolloClientCreator_Factory(
        apiFeatureProvider, deviceInfoProvider, endpointRepositoryProvider);
  }

  public static ApolloClientCreator newInstance(
      ApiFeatureProvider apiFeatureProvider,
      DeviceInfoProvider deviceInfoProvider,
      EndpointRepository endpointRepository) {
    return new ApolloClientCreator(apiFeatureProvider, deviceInfoProvider, endpointRepository);
  }
}
