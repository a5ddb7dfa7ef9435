/*
 * Builds StreamController instances for Dagger from a single network-calls-manager provider. get()
 * forwards the stored provider to provideInstance, which resolves a manager at that call and
 * constructs a new controller with it. newStreamController constructs one from a manager passed in
 * directly.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class StreamController_Factory implements Factory<StreamController> {
  /**
   * Read on every get(), never at construction.
   */
  public final Provider<MambaNetworkCallsManager> managerProvider;

  public StreamController_Factory(Provider<MambaNetworkCallsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public StreamController get() {
    return provideInstance(managerProvider);
  }

  public static StreamController_Factory create(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new StreamController_Factory(managerProvider);
  }

  public static StreamController newStreamController(MambaNetworkCallsManager manager) {
    return new StreamController(manager);
  }

  public static StreamController provideInstance(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new StreamController(managerProvider.get());
  }
}
