/*
 * Produces GdprController for Dagger from one MambaNetworkCallsManager provider. The factory
 * stores only the provider, and get() resolves it through provideInstance.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class GdprController_Factory implements Factory<GdprController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public GdprController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public GdprController get() {
    return provideInstance(callsManagerProvider);
  }

  public static GdprController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new GdprController_Factory(callsManagerProvider);
  }

  public static GdprController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // No resolution happens before this point, so building the factory never touches the calls
    // manager.
    return new GdprController(callsManagerProvider.get());
  }

  public static GdprController newGdprController(MambaNetworkCallsManager callsManager) {
    return new GdprController(callsManager);
  }
}
