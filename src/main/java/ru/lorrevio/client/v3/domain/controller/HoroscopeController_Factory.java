package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

/**
 * Factory for HoroscopeController. It holds just the providers, so repeated get() calls never
 * return the same controller.
 */
public final class HoroscopeController_Factory implements Factory<HoroscopeController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public HoroscopeController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.callsManagerProvider = callsManagerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public HoroscopeController get() {
    return provideInstance(callsManagerProvider, sessionSettingsGatewayProvider);
  }

  public static HoroscopeController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new HoroscopeController_Factory(callsManagerProvider, sessionSettingsGatewayProvider);
  }

  /**
   * Whether controllers share one calls manager is decided by the provider's scope, not here.
   */
  public static HoroscopeController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new HoroscopeController(callsManagerProvider.get(), sessionSettingsGatewayProvider.get());
  }

  public static HoroscopeController newHoroscopeController(MambaNetworkCallsManager callsManager,
      ISessionSettingsGateway sessionSettingsGateway) {
    return new HoroscopeController(callsManager, sessionSettingsGateway);
  }
}
