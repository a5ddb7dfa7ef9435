/*
 * Makes SharingController objects for a Dagger graph from one provider of the network calls
 * manager. Only the provider is stored. Each get() calls provideInstance, which fetches a manager
 * at that time and returns a new controller built from it. newSharingController builds one from a
 * manager supplied by the caller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class SharingController_Factory implements Factory<SharingController> {
  /**
   * No null check here; misuse shows up only when get() is called.
   */
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public SharingController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public SharingController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static SharingController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SharingController_Factory(networkCallsManagerProvider);
  }

  public static SharingController newSharingController(
      MambaNetworkCallsManager networkCallsManager) {
    return new SharingController(networkCallsManager);
  }

  public static SharingController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SharingController(networkCallsManagerProvider.get());
  }
}
