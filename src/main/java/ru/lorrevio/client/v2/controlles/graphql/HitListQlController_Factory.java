/*
 * Dagger factory that builds HitListQlController from a MambaNetworkCallsManager. The Provider is
 * kept unresolved, and get() goes through provideInstance, which resolves it on each call;
 * newHitListQlController takes a manager that is already built.
 */
package ru.lorrevio.client.v2.controlles.graphql;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class HitListQlController_Factory implements Factory<HitListQlController> {
  private final Provider<MambaNetworkCallsManager> managerProvider;

  public HitListQlController_Factory(Provider<MambaNetworkCallsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HitListQlController get() {
    return provideInstance(managerProvider);
  }

  public static HitListQlController_Factory create(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new HitListQlController_Factory(managerProvider);
  }

  public static HitListQlController provideInstance(
      Provider<MambaNetworkCallsManager> managerProvider) {
    // The manager is fetched at construction time, so each get() receives whatever instance the
    // Provider supplies at that moment.
    return new HitListQlController(managerProvider.get());
  }

  public static HitListQlController newHitListQlController(MambaNetworkCallsManager manager) {
    return new HitListQlController(manager);
  }
}
