/*
 * Builds ComplaintController for Dagger from one MambaNetworkCallsManager provider. create() and
 * the constructor only keep the provider, and get() resolves it through provideInstance.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ComplaintController_Factory implements Factory<ComplaintController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public ComplaintController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public ComplaintController get() {
    return provideInstance(callsManagerProvider);
  }

  public static ComplaintController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new ComplaintController_Factory(callsManagerProvider);
  }

  public static ComplaintController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new ComplaintController(callsManagerProvider.get());
  }

  public static ComplaintController newComplaintController(
      MambaNetworkCallsManager callsManager) {
    // Direct construction from a supplied calls manager, with no provider involved, for callers
    // that already hold the dependency.
    return new ComplaintController(callsManager);
  }
}
