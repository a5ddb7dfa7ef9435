package ru.lorrevio.client.v3.mvp.chat.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.repository_module.contacts.ContactRepository;

import unnamed.AppScopes;
import unnamed.ChatMessagesRepository;

/**
 * Builds a ChatMessageListInteractor from the user and support chat repositories, the contact
 * repository and the app scopes. Each get() makes a new interactor.
 */
public final class ChatMessageListInteractor_Factory implements Factory<ChatMessageListInteractor> {
  public final Provider<ChatMessagesRepository> chatUserRepositoryProvider;

  public final Provider<ChatMessagesRepository> chatSupportRepositoryProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<AppScopes> scopesProvider;

  /**
   * Only stores the providers and resolves nothing yet. A null provider surfaces at get() as a
   * NullPointerException, not here.
   */
  public ChatMessageListInteractor_Factory(Provider<ChatMessagesRepository> chatUserRepositoryProvider,
      Provider<ChatMessagesRepository> chatSupportRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider, Provider<AppScopes> scopesProvider) {
    this.chatUserRepositoryProvider = chatUserRepositoryProvider;
    this.chatSupportRepositoryProvider = chatSupportRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public ChatMessageListInteractor get() {
    return provideInstance(chatUserRepositoryProvider, chatSupportRepositoryProvider, contactRepositoryProvider, scopesProvider);
  }

  public static ChatMessageListInteractor_Factory create(
      Provider<ChatMessagesRepository> chatUserRepositoryProvider,
      Provider<ChatMessagesRepository> chatSupportRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider, Provider<AppScopes> scopesProvider) {
    return new ChatMessageListInteractor_Factory(chatUserRepositoryProvider, chatSupportRepositoryProvider, contactRepositoryProvider, scopesProvider);
  }

  /**
   * Resolves the user and support chat repositories, the contact repository and the scopes left
   * to right. If one provider throws, no interactor is built and the ones already fetched are
   * dropped.
   */
  public static ChatMessageListInteractor provideInstance(
      Provider<ChatMessagesRepository> chatUserRepositoryProvider,
      Provider<ChatMessagesRepository> chatSupportRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider, Provider<AppScopes> scopesProvider) {
    return new ChatMessageListInteractor(chatUserRepositoryProvider.get(), chatSupportRepositoryProvider.get(), contactRepositoryProvider.get(), scopesProvider.get());
  }

  /**
   * Takes ready instances and skips the providers entirely.
   */
  public static ChatMessageListInteractor newChatMessageListInteractor(
      ChatMessagesRepository chatUserRepository, ChatMessagesRepository chatSupportRepository,
      ContactRepository contactRepository, AppScopes scopes) {
    return new ChatMessageListInteractor(chatUserRepository, chatSupportRepository, contactRepository, scopes);
  }
}
