/*
 * Dagger factory that builds an AnalyticsManager from a single AnalyticsEndpointsFactory
 * dependency. get() goes through the static provideInstance, which asks the stored provider for
 * the dependency on each call. newAnalyticsManager skips providers for callers that already hold
 * the dependency.
 */
package ru.lorrevio.client.v2.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  public final Provider<AnalyticsEndpointsFactory> endpointsFactoryProvider;

  public AnalyticsManager_Factory(Provider<AnalyticsEndpointsFactory> endpointsFactoryProvider) {
    this.endpointsFactoryProvider = endpointsFactoryProvider;
  }

  @Override
  public AnalyticsManager get() {
    return provideInstance(endpointsFactoryProvider);
  }

  public static AnalyticsManager_Factory create(
      Provider<AnalyticsEndpointsFactory> endpointsFactoryProvider) {
    return new AnalyticsManager_Factory(endpointsFactoryProvider);
  }

  public static AnalyticsManager provideInstance(
      Provider<AnalyticsEndpointsFactory> endpointsFactoryProvider) {
    // Each call constructs a new manager, so get() never returns the same instance twice.
    return new AnalyticsManager(endpointsFactoryProvider.get());
  }

  public static AnalyticsManager newAnalyticsManager(AnalyticsEndpointsFactory endpointsFactory) {
    return new AnalyticsManager(endpointsFactory);
  }
}
