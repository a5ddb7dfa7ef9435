/*
 * Builds GiftController for Dagger from one MambaNetworkCallsManager provider. create() wraps a
 * provider in a new factory, and get() hands it to provideInstance to construct each controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class GiftController_Factory implements Factory<GiftController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public GiftController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public GiftController get() {
    return provideInstance(callsManagerProvider);
  }

  public static GiftController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new GiftController_Factory(callsManagerProvider);
  }

  public static GiftController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new GiftController(callsManagerProvider.get());
  }

  public static GiftController newGiftController(MambaNetworkCallsManager callsManager) {
    // Direct construction from a supplied calls manager, with no provider involved.
    return new GiftController(callsManager);
  }
}
