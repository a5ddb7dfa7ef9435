/*
 * Produces CommentController for Dagger from a single MambaNetworkCallsManager provider. The
 * factory stores only that provider, and each get() goes through provideInstance to build a new
 * controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class CommentController_Factory implements Factory<CommentController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public CommentController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public CommentController get() {
    return provideInstance(callsManagerProvider);
  }

  public static CommentController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new CommentController_Factory(callsManagerProvider);
  }

  public static CommentController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // The provider is asked for a calls manager on every call, so whether controllers share one
    // depends on how that binding is scoped.
    return new CommentController(callsManagerProvider.get());
  }

  public static CommentController newCommentController(MambaNetworkCallsManager callsManager) {
    return new CommentController(callsManager);
  }
}
