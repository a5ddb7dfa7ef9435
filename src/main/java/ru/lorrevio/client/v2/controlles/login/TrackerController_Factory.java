/*
 * Dagger factory for TrackerController. It holds three providers: the account gateway, the cookie
 * sync controller and the server info. get() and provideInstance take one value from each provider
 * and build a new controller. newTrackerController builds a controller from values the caller
 * already has, without going through any provider.
 */
package ru.lorrevio.client.v2.controlles.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.api.ServerInfo;
import ru.lorrevio.client.v2.controlles.CookiesSyncController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class TrackerController_Factory implements Factory<TrackerController> {
  /**
   * The providers are stored unresolved and only queried when a controller is built.
   */
  private final Provider<IAccountGateway> gatewayProvider;

  private final Provider<CookiesSyncController> cookiesSyncControllerProvider;

  private final Provider<ServerInfo> serverInfoProvider;

  public TrackerController_Factory(
      Provider<IAccountGateway> gatewayProvider,
      Provider<CookiesSyncController> cookiesSyncControllerProvider,
      Provider<ServerInfo> serverInfoProvider) {
    this.gatewayProvider = gatewayProvider;
    this.cookiesSyncControllerProvider = cookiesSyncControllerProvider;
    this.serverInfoProvider = serverInfoProvider;
  }

  @Override
  public TrackerController get() {
    // Each get() builds a new controller from freshly resolved dependencies.
    return provideInstance(gatewayProvider, cookiesSyncControllerProvider, serverInfoProvider);
  }

  public static TrackerController_Factory create(
      Provider<IAccountGateway> gatewayProvider,
      Provider<CookiesSyncController> cookiesSyncControllerProvider,
      Provider<ServerInfo> serverInfoProvider) {
    return new TrackerController_Factory(
        gatewayProvider, cookiesSyncControllerProvider, serverInfoProvider);
  }

  /**
   * The providers are queried in constructor argument order: gateway, then cookie sync controller,
   * then server info.
   */
  public static TrackerController provideInstance(
      Provider<IAccountGateway> gatewayProvider,
      Provider<CookiesSyncController> cookiesSyncControllerProvider,
      Provider<ServerInfo> serverInfoProvider) {
    return new TrackerController(
        gatewayProvider.get(), cookiesSyncControllerProvider.get(), serverInfoProvider.get());
  }

  /**
   * Skips the providers entirely and passes the given instances straight to the constructor.
   */
  public static TrackerController newTrackerController(IAccountGateway accountGateway,
      CookiesSyncController cookiesSyncController, ServerInfo serverInfo) {
    return new TrackerController(accountGateway, cookiesSyncController, serverInfo);
  }
}
