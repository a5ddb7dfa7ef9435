/*
 * Implements Dagger's Factory for ProfileController by holding providers for the network calls
 * manager and the analytics manager. Each get() takes one value from each provider and passes
 * them, in that order, to the ProfileController constructor. The static create wraps given
 * providers in a factory, while newProfileController builds a controller straight from instances
 * already at hand.
 */
package ru.lorrevio.client.v2.controlles.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ProfileController_Factory implements Factory<ProfileController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProfileController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Delegates to provideInstance, so every call reads both providers again and returns a new
   * ProfileController rather than a cached one.
   */
  @Override
  public ProfileController get() {
    return provideInstance(networkCallsManagerProvider, analyticsManagerProvider);
  }

  public static ProfileController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileController_Factory(networkCallsManagerProvider, analyticsManagerProvider);
  }

  public static ProfileController newProfileController(
      MambaNetworkCallsManager networkCallsManager, AnalyticsManager analyticsManager) {
    return new ProfileController(networkCallsManager, analyticsManager);
  }

  public static ProfileController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileController(
        networkCallsManagerProvider.get(),
        analyticsManagerProvider.get());
  }
}
