/*
 * Dagger factory that builds StreamComplaintController from a provider of the network calls
 * manager. Both get() and provideInstance ask the provider for a manager and construct a new
 * controller each time they run.
 */
package ru.lorrevio.client.v2.controlles.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class StreamComplaintController_Factory implements Factory<StreamComplaintController> {
  public final Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider;

  public StreamComplaintController_Factory(
      Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider) {
    this.mambaNetworkCallsManagerProvider = mambaNetworkCallsManagerProvider;
  }

  @Override
  public StreamComplaintController get() {
    // Every call builds a new controller; nothing in this class caches it.
    return provideInstance(mambaNetworkCallsManagerProvider);
  }

  public static StreamComplaintController provideInstance(
      Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider) {
    return new StreamComplaintController(mambaNetworkCallsManagerProvider.get());
  }

  public static StreamComplaintController_Factory create(
      Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider) {
    return new StreamComplaintController_Factory(mambaNetworkCallsManagerProvider);
  }

  /**
   * Builds a controller directly from a manager that the caller already holds, with no provider
   * involved.
   */
  public static StreamComplaintController newStreamComplaintController(
      MambaNetworkCallsManager mambaNetworkCallsManager) {
    return new StreamComplaintController(mambaNetworkCallsManager);
  }
}
