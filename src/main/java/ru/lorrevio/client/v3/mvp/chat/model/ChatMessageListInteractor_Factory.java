package ru.lorrevio.client.v3.mvp.chat.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.chat.ChatRepository;
import ru.lorrevio.client.core_module.contacts.ContactRepository;
import ru.lorrevio.client.core_module.contacts.FolderRepository;

/**
 * Builds a ChatMessageListInteractor from three repository providers. Each get() makes a new
 * interactor.
 */
public final class ChatMessageListInteractor_Factory implements Factory<ChatMessageListInteractor> {
  public final Provider<ChatRepository> chatRepositoryProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  /**
   * Only stores the providers and resolves nothing yet. A null provider surfaces at get() as a
   * NullPointerException, not here.
   */
  public ChatMessageListInteractor_Factory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public ChatMessageListInteractor get() {
    return provideInstance(chatRepositoryProvider, contactRepositoryProvider, folderRepositoryProvider);
  }

  public static ChatMessageListInteractor_Factory create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    return new ChatMessageListInteractor_Factory(chatRepositoryProvider, contactRepositoryProvider, folderRepositoryProvider);
  }

  /**
   * Resolves the chat, contact and folder repositories left to right. If one provider throws, no
   * interactor is built and the ones already fetched are dropped.
   */
  public static ChatMessageListInteractor provideInstance(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    return new ChatMessageListInteractor(chatRepositoryProvider.get(), contactRepositoryProvider.get(), folderRepositoryProvider.get());
  }

  /**
   * Takes ready instances and skips the providers entirely.
   */
  public static ChatMessageListInteractor newChatMessageListInteractor(
      ChatRepository chatRepository, ContactRepository contactRepository,
      FolderRepository folderRepository) {
    return new ChatMessageListInteractor(chatRepository, contactRepository, folderRepository);
  }
}
