/*
 * Produces AnalyticsController for Dagger from one MambaNetworkCallsManager provider. The
 * constructor and create() only store the provider, and get() delegates to provideInstance for the
 * actual construction.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class AnalyticsController_Factory implements Factory<AnalyticsController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public AnalyticsController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public AnalyticsController get() {
    return provideInstance(callsManagerProvider);
  }

  public static AnalyticsController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new AnalyticsController_Factory(callsManagerProvider);
  }

  public static AnalyticsController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // The calls manager is fetched from the provider at this point, not earlier, so nothing is
    // resolved until a controller is actually requested.
    return new AnalyticsController(callsManagerProvider.get());
  }

  public static AnalyticsController newAnalyticsController(
      MambaNetworkCallsManager callsManager) {
    return new AnalyticsController(callsManager);
  }
}
