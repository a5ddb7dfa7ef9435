/*
 * Supplies RegistrationController instances to a Dagger graph from providers of the network calls
 * manager, the session settings gateway and SystemCalls. The factory only stores these providers.
 * get() passes them to provideInstance, which resolves all three at that call and builds a new
 * controller each time. create() is a static alias for the constructor, and
 * newRegistrationController builds a controller from values the caller has already resolved.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.SystemCalls;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class RegistrationController_Factory implements Factory<RegistrationController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  /**
   * Third and last dependency, read after the other two in provideInstance.
   */
  public final Provider<SystemCalls> systemCallsProvider;

  public RegistrationController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<SystemCalls> systemCallsProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.systemCallsProvider = systemCallsProvider;
  }

  @Override
  public RegistrationController get() {
    return provideInstance(networkCallsManagerProvider, sessionSettingsGatewayProvider, systemCallsProvider);
  }

  public static RegistrationController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<SystemCalls> systemCallsProvider) {
    return new RegistrationController_Factory(networkCallsManagerProvider, sessionSettingsGatewayProvider, systemCallsProvider);
  }

  public static RegistrationController newRegistrationController(
      MambaNetworkCallsManager networkCallsManager,
      ISessionSettingsGateway sessionSettingsGateway, SystemCalls systemCalls) {
    return new RegistrationController(networkCallsManager, sessionSettingsGateway, systemCalls);
  }

  public static RegistrationController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<SystemCalls> systemCallsProvider) {
    // Arguments are evaluated left to right, so the manager is requested first, then the session
    // settings gateway, then SystemCalls. An exception from any of them ends the call before the
    // constructor runs.
    return new RegistrationController(networkCallsManagerProvider.get(), sessionSettingsGatewayProvider.get(), systemCallsProvider.get());
  }
}
