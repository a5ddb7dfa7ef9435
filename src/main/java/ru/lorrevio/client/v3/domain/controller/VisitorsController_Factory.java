/*
 * Builds VisitorsController objects for Dagger from a provider of MambaNetworkCallsManager. get()
 * delegates to provideInstance, which asks the provider once per call and passes the result to the
 * constructor, so every get() returns a new controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class VisitorsController_Factory implements Factory<VisitorsController> {
  public final Provider<MambaNetworkCallsManager> managerProvider;

  public VisitorsController_Factory(Provider<MambaNetworkCallsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public VisitorsController get() {
    return provideInstance(managerProvider);
  }

  public static VisitorsController_Factory create(Provider<MambaNetworkCallsManager> managerProvider) {
    return new VisitorsController_Factory(managerProvider);
  }

  /**
   * Builds the controller directly from a manager the caller already holds, so no provider is
   * asked.
   */
  public static VisitorsController newVisitorsController(MambaNetworkCallsManager manager) {
    return new VisitorsController(manager);
  }

  public static VisitorsController provideInstance(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new VisitorsController(managerProvider.get());
  }
}
