/*
 * Produces DiamondsController for Dagger from one MambaNetworkCallsManager provider. The factory
 * holds only the provider, and get() builds each controller through provideInstance.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class DiamondsController_Factory implements Factory<DiamondsController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public DiamondsController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public DiamondsController get() {
    return provideInstance(callsManagerProvider);
  }

  public static DiamondsController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new DiamondsController_Factory(callsManagerProvider);
  }

  public static DiamondsController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // Resolution happens at call time, so a provider that fails throws from get() instead of from
    // the factory's constructor.
    return new DiamondsController(callsManagerProvider.get());
  }

  public static DiamondsController newDiamondsController(MambaNetworkCallsManager callsManager) {
    return new DiamondsController(callsManager);
  }
}
