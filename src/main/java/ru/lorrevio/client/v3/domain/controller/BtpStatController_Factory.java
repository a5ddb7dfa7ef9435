/*
 * Supplies BtpStatController to Dagger from one MambaNetworkCallsManager provider. get() delegates
 * to provideInstance, and create() wraps a given provider in a new factory.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class BtpStatController_Factory implements Factory<BtpStatController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public BtpStatController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public BtpStatController get() {
    return provideInstance(callsManagerProvider);
  }

  public static BtpStatController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new BtpStatController_Factory(callsManagerProvider);
  }

  public static BtpStatController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // Resolving the provider here instead of in the constructor means each get() returns a new
    // controller, with the calls manager taken from the provider at call time.
    return new BtpStatController(callsManagerProvider.get());
  }

  public static BtpStatController newBtpStatController(
      MambaNetworkCallsManager callsManager) {
    return new BtpStatController(callsManager);
  }
}
