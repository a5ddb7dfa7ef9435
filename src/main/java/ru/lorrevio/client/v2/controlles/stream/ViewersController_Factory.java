/*
 * Builds ViewersController instances for Dagger from a MambaNetworkCallsManager provider, with
 * static helpers to create the factory or to build a controller from a ready manager.
 */
package ru.lorrevio.client.v2.controlles.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ViewersController_Factory implements Factory<ViewersController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public ViewersController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public ViewersController get() {
    // Delegates to provideInstance, so get() and the static path construct controllers the same
    // way, and nothing is cached.
    return provideInstance(networkCallsManagerProvider);
  }

  public static ViewersController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new ViewersController_Factory(networkCallsManagerProvider);
  }

  public static ViewersController newViewersController(
      MambaNetworkCallsManager networkCallsManager) {
    // Bypasses the provider for callers that already hold a manager.
    return new ViewersController(networkCallsManager);
  }

  public static ViewersController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new ViewersController(networkCallsManagerProvider.get());
  }
}
