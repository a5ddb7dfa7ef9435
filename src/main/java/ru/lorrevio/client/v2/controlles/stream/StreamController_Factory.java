/*
 * Supplies StreamController instances for Dagger injection from two providers, one for the network
 * calls manager and one for the session settings gateway. get() and provideInstance read both
 * providers and build a new controller on every call, so this factory itself does not cache an
 * instance. newStreamController builds a controller directly from ready-made dependencies.
 */
package ru.lorrevio.client.v2.controlles.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class StreamController_Factory implements Factory<StreamController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public StreamController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public StreamController get() {
    // Delegates, so that instance creation lives in one static method that can be used without a
    // factory object.
    return provideInstance(networkCallsManagerProvider, sessionSettingsGatewayProvider);
  }

  public static StreamController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new StreamController_Factory(networkCallsManagerProvider, sessionSettingsGatewayProvider);
  }

  public static StreamController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    // Providers are resolved in constructor-argument order: the network manager first, then the
    // session gateway.
    return new StreamController(networkCallsManagerProvider.get(), sessionSettingsGatewayProvider.get());
  }

  public static StreamController newStreamController(
      MambaNetworkCallsManager networkCallsManager, ISessionSettingsGateway sessionSettingsGateway) {
    return new StreamController(networkCallsManager, sessionSettingsGateway);
  }
}
