/*
 * Supplies HoroscopeController instances for Dagger from a MambaNetworkCallsManager provider. get
 * delegates to provideInstance, which reads the provider on each call. newHoroscopeController
 * builds a controller from a manager that has already been resolved.
 */
package ru.lorrevio.client.v2.controlles.astrostar;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class HoroscopeController_Factory implements Factory<HoroscopeController> {
  private final Provider<MambaNetworkCallsManager> managerProvider;

  public HoroscopeController_Factory(Provider<MambaNetworkCallsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HoroscopeController get() {
    // Each call constructs a new controller; this factory keeps no instance.
    return provideInstance(managerProvider);
  }

  public static HoroscopeController_Factory create(Provider<MambaNetworkCallsManager> managerProvider) {
    return new HoroscopeController_Factory(managerProvider);
  }

  public static HoroscopeController newHoroscopeController(MambaNetworkCallsManager networkCallsManager) {
    return new HoroscopeController(networkCallsManager);
  }

  public static HoroscopeController provideInstance(Provider<MambaNetworkCallsManager> managerProvider) {
    return new HoroscopeController(managerProvider.get());
  }
}
