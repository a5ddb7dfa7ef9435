/*
 * Makes ChatController available to Dagger from one MambaNetworkCallsManager provider. get() hands
 * the stored provider to provideInstance, which resolves it and calls the constructor.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ChatController_Factory implements Factory<ChatController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public ChatController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public ChatController get() {
    return provideInstance(callsManagerProvider);
  }

  public static ChatController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new ChatController_Factory(callsManagerProvider);
  }

  public static ChatController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new ChatController(callsManagerProvider.get());
  }

  public static ChatController newChatController(MambaNetworkCallsManager callsManager) {
    // Needs no provider: the caller passes a calls manager it already holds, and a new controller
    // wraps it.
    return new ChatController(callsManager);
  }
}
