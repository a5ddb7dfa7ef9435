/*
 * Factory that supplies SearchController instances to the dependency injection graph from
 * providers for its two dependencies. get() delegates to provideInstance, which reads both
 * providers at that moment and constructs a new controller. create() wraps the providers in a
 * factory, and newSearchController() builds a controller directly from ready values.
 */
package ru.lorrevio.client.v2.controlles.search.serp;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class SearchController_Factory implements Factory<SearchController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public SearchController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public SearchController get() {
    // Each get() call constructs a fresh controller; this factory does not cache it.
    return provideInstance(networkCallsManagerProvider, sessionSettingsGatewayProvider);
  }

  public static SearchController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new SearchController_Factory(networkCallsManagerProvider, sessionSettingsGatewayProvider);
  }

  public static SearchController newSearchController(MambaNetworkCallsManager networkCallsManager,
      ISessionSettingsGateway sessionSettingsGateway) {
    return new SearchController(networkCallsManager, sessionSettingsGateway);
  }

  public static SearchController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    // The provider values are passed in the constructor's order: network manager first, then the
    // session gateway.
    return new SearchController(networkCallsManagerProvider.get(), sessionSettingsGatewayProvider.get());
  }
}
