/*
 * Supplies AnalyticsController instances for Dagger by taking a MambaNetworkCallsManager from a
 * provider. get delegates to provideInstance, and newAnalyticsController builds a controller from
 * a manager that has already been resolved.
 */
package ru.lorrevio.client.v2.controlles.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class AnalyticsController_Factory implements Factory<AnalyticsController> {
  private final Provider<MambaNetworkCallsManager> managerProvider;

  public AnalyticsController_Factory(Provider<MambaNetworkCallsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AnalyticsController get() {
    // Each call resolves the provider at that moment and constructs a new controller; this factory
    // does not cache the result.
    return provideInstance(managerProvider);
  }

  public static AnalyticsController_Factory create(Provider<MambaNetworkCallsManager> managerProvider) {
    return new AnalyticsController_Factory(managerProvider);
  }

  /**
   * Skips the provider when the caller already holds a manager.
   */
  public static AnalyticsController newAnalyticsController(MambaNetworkCallsManager manager) {
    return new AnalyticsController(manager);
  }

  public static AnalyticsController provideInstance(Provider<MambaNetworkCallsManager> managerProvider) {
    return new AnalyticsController(managerProvider.get());
  }
}
