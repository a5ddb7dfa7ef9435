/*
 * Provides StreamCommentsController instances for injection from a network-calls-manager provider.
 * get() delegates to provideInstance, which resolves the provider and builds a new controller on
 * every call; the factory itself caches nothing. create() wraps a provider in a new factory, and
 * newStreamCommentsController() builds from a manager already in hand.
 */
package ru.lorrevio.client.v2.controlles.stream;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class StreamCommentsController_Factory implements Factory<StreamCommentsController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public StreamCommentsController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public StreamCommentsController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static StreamCommentsController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new StreamCommentsController_Factory(networkCallsManagerProvider);
  }

  public static StreamCommentsController newStreamCommentsController(
      MambaNetworkCallsManager callsManager) {
    return new StreamCommentsController(callsManager);
  }

  public static StreamCommentsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new StreamCommentsController(networkCallsManagerProvider.get());
  }
}
