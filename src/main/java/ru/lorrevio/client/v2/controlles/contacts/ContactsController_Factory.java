/*
 * Dagger factory that supplies ContactsController instances from a network manager provider.
 */
package ru.lorrevio.client.v2.controlles.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ContactsController_Factory implements Factory<ContactsController> {
  public final Provider<MambaNetworkCallsManager> provider;

  public ContactsController_Factory(Provider<MambaNetworkCallsManager> provider) {  
    this.provider = provider;
  }

  @Override
  public ContactsController get() {  
    // Resolves the provider on every call, so each get yields a new controller.
    return provideInstance(provider);
  }

  public static ContactsController_Factory create(Provider<MambaNetworkCallsManager> provider) {  
    // Stores the provider unresolved; nothing is created until get.
    return new ContactsController_Factory(provider);
  }

  /**
   * Builds a controller from an already available manager.
   */
  public static ContactsController newContactsController(MambaNetworkCallsManager mambaNetworkCallsManager) {  
    return new ContactsController(mambaNetworkCallsManager);
  }

  public static ContactsController provideInstance(Provider<MambaNetworkCallsManager> provider) {
    return new ContactsController(provider.get());
  }
}
