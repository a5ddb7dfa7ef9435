/*
 * Creates InterestsController for Dagger from one MambaNetworkCallsManager provider. get()
 * delegates to provideInstance, and create() wraps a given provider in a new factory.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class InterestsController_Factory implements Factory<InterestsController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public InterestsController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public InterestsController get() {
    return provideInstance(callsManagerProvider);
  }

  public static InterestsController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new InterestsController_Factory(callsManagerProvider);
  }

  public static InterestsController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // Each call resolves the provider anew and constructs a distinct controller; a provider that
    // throws makes get() throw as well.
    return new InterestsController(callsManagerProvider.get());
  }

  public static InterestsController newInterestsController(MambaNetworkCallsManager callsManager) {
    return new InterestsController(callsManager);
  }
}
