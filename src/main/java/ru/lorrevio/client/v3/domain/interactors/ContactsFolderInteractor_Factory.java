/*
 * Builds ContactsFolderInteractor objects from one ContactRepository provider. Each get() resolves
 * the repository and wraps it in a new interactor, and newContactsFolderInteractor does the same
 * for a repository already in hand.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.ContactRepository;

public final class ContactsFolderInteractor_Factory implements Factory<ContactsFolderInteractor> {
  public final Provider<ContactRepository> repositoryProvider;

  public ContactsFolderInteractor_Factory(Provider<ContactRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactsFolderInteractor get() {
    return provideInstance(repositoryProvider);
  }

  public static ContactsFolderInteractor provideInstance(
      Provider<ContactRepository> repositoryProvider) {
    // A new interactor on every call; the repository inside may be shared across calls if its
    // provider returns the same object.
    return new ContactsFolderInteractor(repositoryProvider.get());
  }

  public static ContactsFolderInteractor_Factory create(
      Provider<ContactRepository> repositoryProvider) {
    return new ContactsFolderInteractor_Factory(repositoryProvider);
  }

  public static ContactsFolderInteractor newContactsFolderInteractor(
      ContactRepository repository) {
    return new ContactsFolderInteractor(repository);
  }
}
