/*
 * Creates ContactsController for Dagger from one MambaNetworkCallsManager provider. get()
 * delegates to provideInstance, and create() is the static way to wrap a provider in this factory.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ContactsController_Factory implements Factory<ContactsController> {
  public final Provider<MambaNetworkCallsManager> callsManagerProvider;

  public ContactsController_Factory(Provider<MambaNetworkCallsManager> callsManagerProvider) {
    this.callsManagerProvider = callsManagerProvider;
  }

  @Override
  public ContactsController get() {
    return provideInstance(callsManagerProvider);
  }

  public static ContactsController_Factory create(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    return new ContactsController_Factory(callsManagerProvider);
  }

  public static ContactsController provideInstance(
      Provider<MambaNetworkCallsManager> callsManagerProvider) {
    // The provider is resolved here on every request rather than cached, so each get() returns a
    // distinct controller.
    return new ContactsController(callsManagerProvider.get());
  }

  public static ContactsController newContactsController(MambaNetworkCallsManager callsManager) {
    return new ContactsController(callsManager);
  }
}
