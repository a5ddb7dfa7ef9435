/*
 * Makes PopularityController objects for a Dagger graph from one network-calls-manager provider.
 * The factory stores the provider unchanged. Each get() calls provideInstance, which fetches a
 * manager at that moment and constructs a new controller. newPopularityController skips the
 * provider and takes a manager directly.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class PopularityController_Factory implements Factory<PopularityController> {
  /**
   * Null is not rejected here; the failure appears at the first get().
   */
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public PopularityController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public PopularityController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static PopularityController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new PopularityController_Factory(networkCallsManagerProvider);
  }

  public static PopularityController newPopularityController(
      MambaNetworkCallsManager networkCallsManager) {
    return new PopularityController(networkCallsManager);
  }

  public static PopularityController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new PopularityController(networkCallsManagerProvider.get());
  }
}
