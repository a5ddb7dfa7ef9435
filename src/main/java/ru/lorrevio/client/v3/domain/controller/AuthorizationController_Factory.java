/*
 * Lets Dagger construct AuthorizationController from a MambaNetworkCallsManager provider and an
 * Api5 provider. The constructor and create() only store the two providers, so nothing is resolved
 * until get() or provideInstance runs, and newAuthorizationController skips providers entirely for
 * callers that already hold both instances.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api5;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Needs bindings for both MambaNetworkCallsManager and Api5. Each get() yields a new
 * AuthorizationController.
 */
public final class AuthorizationController_Factory implements Factory<AuthorizationController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public final Provider<Api5> apiProvider;

  public AuthorizationController_Factory(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<Api5> apiProvider) {
    this.callsManagerProvider = callsManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthorizationController get() {
    return provideInstance(callsManagerProvider, apiProvider);
  }

  public static AuthorizationController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<Api5> apiProvider) {
    return new AuthorizationController_Factory(callsManagerProvider, apiProvider);
  }

  public static AuthorizationController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<Api5> apiProvider) {
    // Arguments evaluate left to right, so the calls manager provider is asked before the Api5
    // provider; an exception from either one propagates out of get() and no controller is built.
    return new AuthorizationController(callsManagerProvider.get(), apiProvider.get());
  }

  public static AuthorizationController newAuthorizationController(
      MambaNetworkCallsManager callsManager, Api5 api) {
    // Uses the given instances directly, so the caller decides whether they are shared or new.
    return new AuthorizationController(callsManager, api);
  }
}
