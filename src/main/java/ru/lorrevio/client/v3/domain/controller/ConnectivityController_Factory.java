/*
 * Supplies ConnectivityController to Dagger from one MambaNetworkCallsManager provider. The
 * constructor stores the provider unresolved, and get() passes it to provideInstance, which
 * resolves it and builds the controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ConnectivityController_Factory implements Factory<ConnectivityController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public ConnectivityController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public ConnectivityController get() {
    return provideInstance(callsManagerProvider);
  }

  public static ConnectivityController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new ConnectivityController_Factory(callsManagerProvider);
  }

  public static ConnectivityController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // Each call resolves the provider anew and constructs a separate controller; an exception from
    // the provider propagates and no controller is built.
    return new ConnectivityController(callsManagerProvider.get());
  }

  public static ConnectivityController newConnectivityController(
      MambaNetworkCallsManager callsManager) {
    return new ConnectivityController(callsManager);
  }
}
