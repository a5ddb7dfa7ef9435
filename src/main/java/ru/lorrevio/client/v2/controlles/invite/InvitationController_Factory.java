/*
 * Dagger factory for InvitationController. get() takes the network manager from its provider on
 * every call and builds a new controller with it. newInvitationController builds one from a
 * manager the caller already has.
 */
package ru.lorrevio.client.v2.controlles.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class InvitationController_Factory implements Factory<InvitationController> {
  private final Provider<MambaNetworkCallsManager> managerProvider;

  public InvitationController_Factory(Provider<MambaNetworkCallsManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public InvitationController get() {
    // get() itself creates a new controller on every call.
    return provideInstance(managerProvider);
  }

  public static InvitationController_Factory create(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new InvitationController_Factory(managerProvider);
  }

  public static InvitationController provideInstance(
      Provider<MambaNetworkCallsManager> managerProvider) {
    return new InvitationController(managerProvider.get());
  }

  public static InvitationController newInvitationController(MambaNetworkCallsManager manager) {
    return new InvitationController(manager);
  }
}
