/*
 * Builds BroadcastStreamController instances for injection from providers of the streamer, the
 * session settings gateway and StreamController. get() resolves all three providers through
 * provideInstance and constructs a new controller each time, holding no instance itself. create()
 * builds the factory from providers, and newBroadcastStreamController() builds a controller from
 * dependencies already in hand.
 */
package ru.lorrevio.client.v2.controlles.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.stream.IStreamer;

public final class BroadcastStreamController_Factory implements Factory<BroadcastStreamController> {
  /**
   * Fields are public and final, and within this class they are read only by get().
   */
  public final Provider<IStreamer> streamerProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<StreamController> streamControllerProvider;

  public BroadcastStreamController_Factory(Provider<IStreamer> streamerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<StreamController> streamControllerProvider) {
    this.streamerProvider = streamerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.streamControllerProvider = streamControllerProvider;
  }

  @Override
  public BroadcastStreamController get() {
    return provideInstance(streamerProvider, sessionSettingsGatewayProvider,
        streamControllerProvider);
  }

  public static BroadcastStreamController_Factory create(Provider<IStreamer> streamerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<StreamController> streamControllerProvider) {
    return new BroadcastStreamController_Factory(streamerProvider, sessionSettingsGatewayProvider,
        streamControllerProvider);
  }

  public static BroadcastStreamController newBroadcastStreamController(IStreamer streamer,
      ISessionSettingsGateway sessionSettingsGateway, StreamController streamController) {
    return new BroadcastStreamController(streamer, sessionSettingsGateway, streamController);
  }

  public static BroadcastStreamController provideInstance(
      Provider<IStreamer> streamerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<StreamController> streamControllerProvider) {
    // Providers are resolved in constructor order, streamer first. The controller treats a null
    // streamer as not created, so its guarded operations skip their work instead of failing.
    return new BroadcastStreamController(streamerProvider.get(), sessionSettingsGatewayProvider.get(), streamControllerProvider.get());
  }
}
