/*
 * Builds ChatRepositoryImpl objects for Dagger from seven providers: the contact repository, the
 * contact database source, a ChatController, the chat database source, the account gateway, the
 * executors and the analytics manager. The factory stores the providers it is given. Each get()
 * hands them to provideInstance, which resolves every one and passes the results to the
 * ChatRepositoryImpl constructor. create is a static shortcut for the constructor, and
 * newChatRepositoryImpl builds the repository from objects a caller already holds. The factory
 * keeps no other state, so each get() yields a new repository.
 */
package ru.lorrevio.client.repository_module.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.ContactDbSource;
import ru.lorrevio.client.core_module.contacts.ContactRepository;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.ChatController;

import unnamed.ChatDbSource;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<ContactDbSource> contactDbSourceProvider;

  /**
   * The field name says network source, but the provider yields a ChatController, which fills the
   * constructor's third slot.
   */
  public final Provider<ChatController> chatNetworkSourceProvider;

  public final Provider<ChatDbSource> chatDbSourceProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider fails
   * only later, with a NullPointerException, when get() reaches it.
   */
  public ChatRepositoryImpl_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<ChatController> chatNetworkSourceProvider,
      Provider<ChatDbSource> chatDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.contactDbSourceProvider = contactDbSourceProvider;
    this.chatNetworkSourceProvider = chatNetworkSourceProvider;
    this.chatDbSourceProvider = chatDbSourceProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static ChatRepositoryImpl_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<ChatController> chatNetworkSourceProvider,
      Provider<ChatDbSource> chatDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ChatRepositoryImpl_Factory(contactRepositoryProvider, contactDbSourceProvider, chatNetworkSourceProvider, chatDbSourceProvider, accountGatewayProvider, appExecutorsProvider, analyticsManagerProvider);
  }

  public static ChatRepositoryImpl newChatRepositoryImpl(
      ContactRepository contactRepository, ContactDbSource contactDbSource,
      ChatController chatNetworkSource, ChatDbSource chatDbSource,
      IAccountGateway accountGateway, AppExecutors appExecutors,
      AnalyticsManager analyticsManager) {
    // No provider is touched here; the caller owns the seven objects and their lifetimes.
    return new ChatRepositoryImpl(contactRepository, contactDbSource, chatNetworkSource, chatDbSource, accountGateway, appExecutors, analyticsManager);
  }

  public static ChatRepositoryImpl provideInstance(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<ChatController> chatNetworkSourceProvider,
      Provider<ChatDbSource> chatDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates the seven get() calls left to right, so the contact repository is resolved
    // first and the analytics manager last. An exception from any of them stops construction
    // before the later providers run.
    return new ChatRepositoryImpl(contactRepositoryProvider.get(), contactDbSourceProvider.get(), chatNetworkSourceProvider.get(), chatDbSourceProvider.get(), accountGatewayProvider.get(), appExecutorsProvider.get(), analyticsManagerProvider.get());
  }

  @Override
  public ChatRepositoryImpl get() {
    // Nothing is cached, so two calls give two repositories. They share dependencies only if the
    // providers themselves return shared objects.
    return provideInstance(contactRepositoryProvider, contactDbSourceProvider, chatNetworkSourceProvider, chatDbSourceProvider, accountGatewayProvider, appExecutorsProvider, analyticsManagerProvider);
  }
}
