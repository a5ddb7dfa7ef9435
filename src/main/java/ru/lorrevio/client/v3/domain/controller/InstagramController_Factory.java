/*
 * Makes InstagramController available to Dagger from one MambaNetworkCallsManager provider.
 * create() and the constructor store the provider, and get() resolves it through provideInstance
 * to build each controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class InstagramController_Factory implements Factory<InstagramController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public InstagramController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public InstagramController get() {
    return provideInstance(callsManagerProvider);
  }

  public static InstagramController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new InstagramController_Factory(callsManagerProvider);
  }

  public static InstagramController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // The calls manager is taken from the provider only here, so creating the factory never
    // resolves it.
    return new InstagramController(callsManagerProvider.get());
  }

  public static InstagramController newInstagramController(
      MambaNetworkCallsManager callsManager) {
    return new InstagramController(callsManager);
  }
}
