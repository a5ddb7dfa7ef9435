/*
 * Builds StreamGlyphController instances for Dagger from a MambaNetworkCallsManager provider.
 * get() goes through provideInstance, and newStreamGlyphController builds one straight from a
 * ready manager.
 */
package ru.lorrevio.client.v2.controlles.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class StreamGlyphController_Factory implements Factory<StreamGlyphController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public StreamGlyphController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public StreamGlyphController get() {
    // The factory keeps no instance, so each call here constructs a new controller.
    return provideInstance(networkCallsManagerProvider);
  }

  public static StreamGlyphController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new StreamGlyphController_Factory(networkCallsManagerProvider);
  }

  public static StreamGlyphController newStreamGlyphController(
      MambaNetworkCallsManager networkCallsManager) {
    return new StreamGlyphController(networkCallsManager);
  }

  public static StreamGlyphController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // The provider is queried on every call, so each controller gets whatever manager the provider
    // returns at that moment.
    return new StreamGlyphController(networkCallsManagerProvider.get());
  }
}
