/*
 * Dagger factory that builds a DiamondsControllerV2 around a MambaNetworkCallsManager; create()
 * wraps the given provider in a new factory, and get() asks that provider for a manager and passes
 * it to a new controller.
 */
package ru.lorrevio.client.v2.controlles;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class DiamondsControllerV2_Factory implements Factory<DiamondsControllerV2> {
  public final Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider;

  public DiamondsControllerV2_Factory(
      Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider) {
    this.mambaNetworkCallsManagerProvider = mambaNetworkCallsManagerProvider;
  }

  @Override
  public DiamondsControllerV2 get() {
    // Each get() builds a new controller and asks the provider again, so the controller holds
    // whatever manager the provider returns at that moment.
    return provideInstance(mambaNetworkCallsManagerProvider);
  }

  public static DiamondsControllerV2_Factory create(
      Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider) {
    return new DiamondsControllerV2_Factory(mambaNetworkCallsManagerProvider);
  }

  public static DiamondsControllerV2 provideInstance(
      Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider) {
    return new DiamondsControllerV2(
        mambaNetworkCallsManagerProvider.get());
  }

  /**
   * Takes the manager itself instead of a provider.
   */
  public static DiamondsControllerV2 newDiamondsControllerV2(
      MambaNetworkCallsManager mambaNetworkCallsManager) {
    return new DiamondsControllerV2(mambaNetworkCallsManager);
  }
}
