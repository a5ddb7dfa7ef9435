/*
 * Produces HitListQlController for Dagger from one MambaNetworkCallsManager provider. get() hands
 * the stored provider to provideInstance, which resolves it and builds the controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class HitListQlController_Factory implements Factory<HitListQlController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public HitListQlController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public HitListQlController get() {
    return provideInstance(callsManagerProvider);
  }

  public static HitListQlController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new HitListQlController_Factory(callsManagerProvider);
  }

  public static HitListQlController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new HitListQlController(callsManagerProvider.get());
  }

  public static HitListQlController newHitListQlController(MambaNetworkCallsManager callsManager) {
    // Bypasses the provider for callers that already hold a calls manager; each call still creates
    // a new controller.
    return new HitListQlController(callsManager);
  }
}
