/*
 * Supplies AdvertisingController to Dagger from a single MambaNetworkCallsManager provider. get()
 * forwards the stored provider to provideInstance, and create() is the static way to wrap a
 * provider in this factory.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class AdvertisingController_Factory implements Factory<AdvertisingController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public AdvertisingController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public AdvertisingController get() {
    return provideInstance(callsManagerProvider);
  }

  public static AdvertisingController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new AdvertisingController_Factory(callsManagerProvider);
  }

  public static AdvertisingController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // The provider is resolved on each call rather than once in the constructor, so every get()
    // constructs a new controller even when the calls manager itself is shared.
    return new AdvertisingController(callsManagerProvider.get());
  }

  public static AdvertisingController newAdvertisingController(
      MambaNetworkCallsManager callsManager) {
    return new AdvertisingController(callsManager);
  }
}
