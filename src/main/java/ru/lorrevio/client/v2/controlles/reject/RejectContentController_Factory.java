/*
 * Implements Dagger's Factory for RejectContentController with a single provider for the network
 * calls manager. get() calls provideInstance, which reads the provider once and passes its value
 * to the constructor, giving a new controller each call. create wraps a provider in a factory, and
 * newRejectContentController builds a controller from an existing manager.
 */
package ru.lorrevio.client.v2.controlles.reject;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class RejectContentController_Factory implements Factory<RejectContentController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public RejectContentController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public RejectContentController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static RejectContentController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new RejectContentController_Factory(networkCallsManagerProvider);
  }

  public static RejectContentController newRejectContentController(
      MambaNetworkCallsManager networkCallsManager) {
    return new RejectContentController(networkCallsManager);
  }

  public static RejectContentController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new RejectContentController(networkCallsManagerProvider.get());
  }
}
