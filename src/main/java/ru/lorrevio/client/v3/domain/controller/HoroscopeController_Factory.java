/*
 * Builds HoroscopeController for Dagger from a MambaNetworkCallsManager provider and an
 * ISessionSettingsGateway provider. The constructor and create() only store them, and get()
 * resolves both through provideInstance on every call, so each request yields a new controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class HoroscopeController_Factory implements Factory<HoroscopeController> {
  public final Provider<MambaNetworkCallsManager> networkManagerProvider;

  /**
   * Typed to the ISessionSettingsGateway interface, so the controller gets whatever implementation
   * is bound to it.
   */
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public HoroscopeController_Factory(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public HoroscopeController get() {
    return provideInstance(networkManagerProvider, sessionSettingsGatewayProvider);
  }

  public static HoroscopeController provideInstance(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    // Java evaluates arguments left to right, so the network manager is resolved before the
    // session settings gateway; an exception from either propagates and no controller is built.
    return new HoroscopeController(networkManagerProvider.get(), sessionSettingsGatewayProvider.get());
  }

  public static HoroscopeController_Factory create(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new HoroscopeController_Factory(networkManagerProvider, sessionSettingsGatewayProvider);
  }

  /**
   * Takes both dependencies as instances, so no provider is consulted and the caller controls
   * whether they are shared.
   */
  public static HoroscopeController newHoroscopeController(MambaNetworkCallsManager networkManager, ISessionSettingsGateway sessionSettingsGateway) {
    return new HoroscopeController(networkManager, sessionSettingsGateway);
  }
}
