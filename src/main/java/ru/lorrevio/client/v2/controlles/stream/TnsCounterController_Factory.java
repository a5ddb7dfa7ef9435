/*
 * Builds TnsCounterController instances for Dagger from three providers: an Android Context, a
 * MambaNetworkCallsManager and an ISessionSettingsGateway. The instance method get() and the
 * static provideInstance both resolve the providers and call the constructor. create wraps the
 * providers in a factory, and newTnsCounterController takes ready values instead.
 */
package ru.lorrevio.client.v2.controlles.stream;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class TnsCounterController_Factory implements Factory<TnsCounterController> {
  /**
   * The three providers are held as given and read only when a controller is built.
   */
  public final Provider<Context> contextProvider;
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public TnsCounterController_Factory(
      Provider<Context> contextProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.contextProvider = contextProvider;
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public TnsCounterController get() {
    // No caching happens here: every get() yields a new controller.
    return provideInstance(
        contextProvider, networkCallsManagerProvider, sessionSettingsGatewayProvider);
  }

  public static TnsCounterController_Factory create(
      Provider<Context> contextProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new TnsCounterController_Factory(
        contextProvider, networkCallsManagerProvider, sessionSettingsGatewayProvider);
  }

  public static TnsCounterController newTnsCounterController(
      Context context,
      MambaNetworkCallsManager networkCallsManager,
      ISessionSettingsGateway sessionSettingsGateway) {
    // Skips the providers entirely, for callers that already hold the three dependencies.
    return new TnsCounterController(context, networkCallsManager, sessionSettingsGateway);
  }

  public static TnsCounterController provideInstance(
      Provider<Context> contextProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    // Arguments go to the constructor in the order context, network manager, settings gateway, and
    // each provider's get() runs once per controller built.
    return new TnsCounterController(
        contextProvider.get(),
        networkCallsManagerProvider.get(),
        sessionSettingsGatewayProvider.get());
  }
}
