/*
 * Dagger factory for HomeController with a single MambaNetworkCallsManager dependency: create
 * wraps the Provider, get() delegates to provideInstance, which resolves it on each call, and
 * newHomeController takes a ready manager.
 */
package ru.lorrevio.client.v2.controlles.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class HomeController_Factory implements Factory<HomeController> {
  private final Provider<MambaNetworkCallsManager> managerProvider;

  public HomeController_Factory(Provider<MambaNetworkCallsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeController get() {
    return provideInstance(managerProvider);
  }

  public static HomeController_Factory create(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new HomeController_Factory(managerProvider);
  }

  public static HomeController provideInstance(
      Provider<MambaNetworkCallsManager> managerProvider) {
    // Each call builds a new controller; this factory keeps no instance of its own.
    return new HomeController(managerProvider.get());
  }

  public static HomeController newHomeController(MambaNetworkCallsManager manager) {
    return new HomeController(manager);
  }
}
