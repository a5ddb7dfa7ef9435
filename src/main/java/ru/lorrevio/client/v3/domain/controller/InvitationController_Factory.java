/*
 * Builds InvitationController instances for a Dagger graph from a single network-calls-manager
 * provider. get() delegates to provideInstance, which asks the provider for a manager at that
 * moment and passes it to the controller's constructor, so each get() yields a new controller.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class InvitationController_Factory implements Factory<InvitationController> {
  /**
   * Stored without a null check, so a null provider only causes a failure once get() runs.
   */
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public InvitationController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public InvitationController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static InvitationController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new InvitationController_Factory(networkCallsManagerProvider);
  }

  public static InvitationController newInvitationController(
      MambaNetworkCallsManager networkCallsManager) {
    return new InvitationController(networkCallsManager);
  }

  public static InvitationController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new InvitationController(networkCallsManagerProvider.get());
  }
}
