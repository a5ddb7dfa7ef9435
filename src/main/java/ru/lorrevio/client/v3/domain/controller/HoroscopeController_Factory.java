package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Factory for HoroscopeController. It holds just the provider, so repeated get() calls never
 * return the same controller.
 */
public final class HoroscopeController_Factory implements Factory<HoroscopeController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public HoroscopeController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public HoroscopeController get() {
    return provideInstance(callsManagerProvider);
  }

  public static HoroscopeController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new HoroscopeController_Factory(callsManagerProvider);
  }

  /**
   * Whether controllers share one calls manager is decided by the provider's scope, not here.
   */
  public static HoroscopeController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new HoroscopeController(callsManagerProvider.get());
  }

  public static HoroscopeController newHoroscopeController(MambaNetworkCallsManager callsManager) {
    return new HoroscopeController(callsManager);
  }
}
