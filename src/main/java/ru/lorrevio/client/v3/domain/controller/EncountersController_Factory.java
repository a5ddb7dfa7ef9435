/*
 * Makes EncountersController available to Dagger from one MambaNetworkCallsManager provider.
 * create() and the constructor store the provider, and get() resolves it through provideInstance
 * to build each controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class EncountersController_Factory implements Factory<EncountersController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public EncountersController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public EncountersController get() {
    return provideInstance(callsManagerProvider);
  }

  public static EncountersController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new EncountersController_Factory(callsManagerProvider);
  }

  public static EncountersController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new EncountersController(callsManagerProvider.get());
  }

  public static EncountersController newEncountersController(
      MambaNetworkCallsManager callsManager) {
    // Skips the provider: the caller supplies the calls manager, and this simply wraps it in a new
    // controller.
    return new EncountersController(callsManager);
  }
}
