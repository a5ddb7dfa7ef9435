/*
 * Builds PopularityControllerV2 objects for Dagger injection. Each get() asks the stored provider
 * for a MambaNetworkCallsManager and constructs a new controller with it, so any sharing of the
 * manager depends on the provider handed in. create() wraps a provider in a factory, and
 * newPopularityControllerV2 skips providers and takes a manager directly.
 */
package ru.lorrevio.client.v2.controlles.visitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class PopularityControllerV2_Factory implements Factory<PopularityControllerV2> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public PopularityControllerV2_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public PopularityControllerV2 get() {
    // The factory caches nothing, so every call returns a separate controller.
    return provideInstance(networkCallsManagerProvider);
  }

  public static PopularityControllerV2_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new PopularityControllerV2_Factory(networkCallsManagerProvider);
  }

  public static PopularityControllerV2 provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new PopularityControllerV2(networkCallsManagerProvider.get());
  }

  public static PopularityControllerV2 newPopularityControllerV2(
      MambaNetworkCallsManager networkCallsManager) {
    return new PopularityControllerV2(networkCallsManager);
  }
}
