package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Needs bindings for both MambaNetworkCallsManager and ServerInfo. Each get() yields a new
 * AuthorizationController.
 */
public final class AuthorizationController_Factory implements Factory<AuthorizationController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public final Provider<ServerInfo> serverInfoProvider;

  public AuthorizationController_Factory(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<ServerInfo> serverInfoProvider) {
    this.callsManagerProvider = callsManagerProvider;
    this.serverInfoProvider = serverInfoProvider;
  }

  @Override
  public AuthorizationController get() {
    return provideInstance(callsManagerProvider, serverInfoProvider);
  }

  public static AuthorizationController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<ServerInfo> serverInfoProvider) {
    return new AuthorizationController_Factory(callsManagerProvider, serverInfoProvider);
  }

  public static AuthorizationController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<ServerInfo> serverInfoProvider) {
    // Java evaluates arguments left to right, so the calls manager is fetched before server info.
    // The order must match the AuthorizationController constructor.
    return new AuthorizationController(callsManagerProvider.get(), serverInfoProvider.get());
  }

  /**
   * Direct path for callers holding both dependencies. No provider is consulted.
   */
  public static AuthorizationController newAuthorizationController(
      MambaNetworkCallsManager callsManager, ServerInfo serverInfo) {
    return new AuthorizationController(callsManager, serverInfo);
  }
}
