package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ChatMessagesRepository;
import ru.lorrevio.client.core_module.contacts.ContactRepository;
import ru.lorrevio.client.core_module.contacts.FolderRepository;
import ru.lorrevio.client.core_module.photoline.PhotolineRepository;
import ru.lorrevio.client.core_module.visitor.VisitorRepository;

/**
 * Supplies a ClearDbInteractor built from five repositories; the factory keeps the providers
 * rather than the repositories, so nothing is resolved until get().
 */
public final class ClearDbInteractor_Factory implements Factory<ClearDbInteractor> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<ChatMessagesRepository> chatRepositoryProvider;

  public final Provider<VisitorRepository> visitorRepositoryProvider;

  public final Provider<PhotolineRepository> photolineRepositoryProvider;

  public ClearDbInteractor_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ChatMessagesRepository> chatRepositoryProvider,
      Provider<VisitorRepository> visitorRepositoryProvider,
      Provider<PhotolineRepository> photolineRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.visitorRepositoryProvider = visitorRepositoryProvider;
    this.photolineRepositoryProvider = photolineRepositoryProvider;
  }

  @Override
  public ClearDbInteractor get() {
    // A new interactor is built on each call, so no state carries over between callers.
    return provideInstance(contactRepositoryProvider, folderRepositoryProvider, chatRepositoryProvider, visitorRepositoryProvider, photolineRepositoryProvider);
  }

  public static ClearDbInteractor provideInstance(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ChatMessagesRepository> chatRepositoryProvider,
      Provider<VisitorRepository> visitorRepositoryProvider,
      Provider<PhotolineRepository> photolineRepositoryProvider) {
    // Providers are queried left to right: contact, folder, chat, visitor, then photoline. If one
    // throws, the later ones are never asked and no interactor is built.
    return new ClearDbInteractor(contactRepositoryProvider.get(), folderRepositoryProvider.get(), chatRepositoryProvider.get(), visitorRepositoryProvider.get(), photolineRepositoryProvider.get());
  }

  public static ClearDbInteractor_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ChatMessagesRepository> chatRepositoryProvider,
      Provider<VisitorRepository> visitorRepositoryProvider,
      Provider<PhotolineRepository> photolineRepositoryProvider) {
    return new ClearDbInteractor_Factory(contactRepositoryProvider, folderRepositoryProvider, chatRepositoryProvider, visitorRepositoryProvider, photolineRepositoryProvider);
  }

  /**
   * Argument order must match the constructor; all five are distinct types, so a swap fails to
   * compile rather than misrouting a repository.
   */
  public static ClearDbInteractor newClearDbInteractor(ContactRepository contactRepository,
      FolderRepository folderRepository, ChatMessagesRepository chatRepository,
      VisitorRepository visitorRepository, PhotolineRepository photolineRepository) {
    return new ClearDbInteractor(contactRepository, folderRepository, chatRepository, visitorRepository, photolineRepository);
  }
}
