/*
 * Builds EncountersController instances for Dagger by taking the network manager from a provider.
 */
package ru.lorrevio.client.v2.controlles.encounters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class EncountersController_Factory implements Factory<EncountersController> {
  private final Provider<MambaNetworkCallsManager> networkManagerProvider;

  public EncountersController_Factory(Provider<MambaNetworkCallsManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public EncountersController get() {
    // Each get asks the provider for a network manager and constructs a new controller; this
    // factory caches nothing itself.
    return provideInstance(networkManagerProvider);
  }

  public static EncountersController provideInstance(Provider<MambaNetworkCallsManager> networkManagerProvider) {
    return new EncountersController(networkManagerProvider.get());
  }

  public static EncountersController_Factory create(Provider<MambaNetworkCallsManager> networkManagerProvider) {
    return new EncountersController_Factory(networkManagerProvider);
  }

  /** Proxies {@link EncountersController#EncountersController(MambaNetworkCallsManager)}. */
  public static EncountersController newEncountersController(MambaNetworkCallsManager networkManager) {
    // Skips the provider and wraps a network manager the caller already holds.
    return new EncountersController(networkManager);
  }
}
