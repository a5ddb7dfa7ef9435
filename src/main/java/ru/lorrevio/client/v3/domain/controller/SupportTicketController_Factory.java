/*
 * Creates SupportTicketController instances for Dagger from one network-calls-manager provider.
 * Nothing is resolved when the factory is built. Each get() hands the provider to provideInstance,
 * which requests a manager at that point and wraps it in a new controller.
 * newSupportTicketController does the same from a manager the caller already has.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class SupportTicketController_Factory implements Factory<SupportTicketController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public SupportTicketController_Factory(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    // Held as passed, null included; the first get() is where a null would fail.
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public SupportTicketController get() {
    return provideInstance(networkCallsManagerProvider);
  }

  public static SupportTicketController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SupportTicketController_Factory(networkCallsManagerProvider);
  }

  public static SupportTicketController newSupportTicketController(
      MambaNetworkCallsManager networkCallsManager) {
    return new SupportTicketController(networkCallsManager);
  }

  public static SupportTicketController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new SupportTicketController(networkCallsManagerProvider.get());
  }
}
