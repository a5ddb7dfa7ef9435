/*
 * Supplies GiftsQlController to Dagger from one MambaNetworkCallsManager provider. The constructor
 * and create() store the provider, and get() resolves it through provideInstance.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class GiftsQlController_Factory implements Factory<GiftsQlController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public GiftsQlController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public GiftsQlController get() {
    return provideInstance(callsManagerProvider);
  }

  public static GiftsQlController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new GiftsQlController_Factory(callsManagerProvider);
  }

  public static GiftsQlController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // Resolves the provider on every call, so each get() returns a separate controller even when
    // the calls manager itself is shared.
    return new GiftsQlController(callsManagerProvider.get());
  }

  public static GiftsQlController newGiftsQlController(MambaNetworkCallsManager callsManager) {
    return new GiftsQlController(callsManager);
  }
}
