/*
 * Builds ContactListStateMapper objects, whose constructor takes three ContactsFolderInteractor
 * arguments, from a single provider of that type.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListStateMapper_Factory implements Factory<ContactListStateMapper> {
  public final Provider<ContactsFolderInteractor> interactorProvider;

  public ContactListStateMapper_Factory(Provider<ContactsFolderInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ContactListStateMapper get() {
    return provideInstance(interactorProvider);
  }

  public static ContactListStateMapper provideInstance(
      Provider<ContactsFolderInteractor> interactorProvider) {
    // The same provider is called three times, once for each of the chat, visitors and VIP folder
    // slots. Whether the three arguments are distinct interactors or one shared object depends on
    // that provider's scoping, not on this factory.
    return new ContactListStateMapper(interactorProvider.get(), interactorProvider.get(), interactorProvider.get());
  }

  public static ContactListStateMapper_Factory create(
      Provider<ContactsFolderInteractor> interactorProvider) {
    return new ContactListStateMapper_Factory(interactorProvider);
  }

  /**
   * Here the caller picks each of the three folder interactors separately.
   */
  public static ContactListStateMapper newContactListStateMapper(
      ContactsFolderInteractor chatContactsFolderInteractor,
      ContactsFolderInteractor visitorsFolderInteractor,
      ContactsFolderInteractor vipContactsFolderInteractor) {
    return new ContactListStateMapper(chatContactsFolderInteractor, visitorsFolderInteractor, vipContactsFolderInteractor);
  }
}
