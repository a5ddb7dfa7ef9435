package ru.lorrevio.client.v3.mvp.contacts.model.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.chat.ChatRepository;
import ru.lorrevio.client.core_module.contacts.ContactRepository;
import ru.lorrevio.client.repository_module.contacts.ContactLiveSocket;
import ru.lorrevio.client.repository_module.contacts.TypedContactsLiveSocket;
import ru.lorrevio.client.v3.domain.interactors.ContactListStateMapper;
import ru.lorrevio.client.v3.domain.interactors.ContactsPromoStateMapper;
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel;

/**
 * Builds ContactsViewModel from six providers and asks each of them again on every get(). A
 * dependency is shared between view models only if its provider returns the same object.
 */
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  public final Provider<ContactListStateMapper> listStateMapperProvider;

  public final Provider<ContactsPromoStateMapper> promoStateMapperProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<ChatRepository> chatRepositoryProvider;

  public final Provider<TypedContactsLiveSocket> typedContactsLiveSocketProvider;

  public final Provider<ContactLiveSocket> contactLiveSocketProvider;

  /**
   * All six provider types differ, so passing them in the wrong order fails to compile instead of
   * wiring the wrong dependency.
   */
  public ContactsViewModel_Factory(Provider<ContactListStateMapper> listStateMapperProvider,
      Provider<ContactsPromoStateMapper> promoStateMapperProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TypedContactsLiveSocket> typedContactsLiveSocketProvider,
      Provider<ContactLiveSocket> contactLiveSocketProvider) {
    this.listStateMapperProvider = listStateMapperProvider;
    this.promoStateMapperProvider = promoStateMapperProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.typedContactsLiveSocketProvider = typedContactsLiveSocketProvider;
    this.contactLiveSocketProvider = contactLiveSocketProvider;
  }

  @Override
  public ContactsViewModel get() {
    return provideInstance(listStateMapperProvider, promoStateMapperProvider, contactRepositoryProvider, chatRepositoryProvider, typedContactsLiveSocketProvider, contactLiveSocketProvider);
  }

  /**
   * Allocates a new factory on each call, unlike the no-argument factories that hand out one
   * shared INSTANCE.
   */
  public static ContactsViewModel_Factory create(
      Provider<ContactListStateMapper> listStateMapperProvider,
      Provider<ContactsPromoStateMapper> promoStateMapperProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TypedContactsLiveSocket> typedContactsLiveSocketProvider,
      Provider<ContactLiveSocket> contactLiveSocketProvider) {
    return new ContactsViewModel_Factory(listStateMapperProvider, promoStateMapperProvider, contactRepositoryProvider, chatRepositoryProvider, typedContactsLiveSocketProvider, contactLiveSocketProvider);
  }

  /**
   * For callers with already resolved dependencies. No argument is checked for null here.
   */
  public static ContactsViewModel newContactsViewModel(ContactListStateMapper listStateMapper,
      ContactsPromoStateMapper promoStateMapper, ContactRepository contactRepository,
      ChatRepository chatRepository, TypedContactsLiveSocket typedContactsLiveSocket,
      ContactLiveSocket contactLiveSocket) {
    return new ContactsViewModel(listStateMapper, promoStateMapper, contactRepository, chatRepository, typedContactsLiveSocket, contactLiveSocket);
  }

  /**
   * Providers are queried left to right in parameter order. If one throws, the later ones are
   * never asked and no ContactsViewModel is created.
   */
  public static ContactsViewModel provideInstance(
      Provider<ContactListStateMapper> listStateMapperProvider,
      Provider<ContactsPromoStateMapper> promoStateMapperProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TypedContactsLiveSocket> typedContactsLiveSocketProvider,
      Provider<ContactLiveSocket> contactLiveSocketProvider) {
    return new ContactsViewModel(listStateMapperProvider.get(), promoStateMapperProvider.get(), contactRepositoryProvider.get(), chatRepositoryProvider.get(), typedContactsLiveSocketProvider.get(), contactLiveSocketProvider.get());
  }
}
