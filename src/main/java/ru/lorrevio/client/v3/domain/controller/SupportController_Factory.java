/*
 * Produces SupportController objects for a Dagger graph from one network-calls-manager provider.
 * The constructor and create() just keep the provider. get() routes through provideInstance, which
 * obtains a manager at that moment and builds a separate controller each time.
 * newSupportController accepts the manager ready-made.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class SupportController_Factory implements Factory<SupportController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public SupportController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public SupportController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static SupportController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SupportController_Factory(networkCallsManagerProvider);
  }

  public static SupportController newSupportController(MambaNetworkCallsManager networkCallsManager) {
    return new SupportController(networkCallsManager);
  }

  public static SupportController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // A failing provider propagates its exception out of get().
    return new SupportController(networkCallsManagerProvider.get());
  }
}
