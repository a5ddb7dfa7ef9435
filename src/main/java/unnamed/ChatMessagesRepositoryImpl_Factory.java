/*
 * Builds ChatMessagesRepositoryImpl for Dagger from six dependencies: the ChatController, the chat
 * database source, the contacts DAO, Api6, the GraphQL API and the account gateway. create keeps
 * their providers, and each get() asks every provider once and passes the values, in that order,
 * to the repository's constructor. newChatMessagesRepositoryImpl makes the same constructor call
 * with values already at hand.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.db_module.contacts.ContactsDao;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.domain.controller.ChatController;

/**
 * Holds providers only; it keeps no repository between get() calls.
 */
public final class ChatMessagesRepositoryImpl_Factory implements Factory<ChatMessagesRepositoryImpl> {
  /**
   * Supplies the ChatController, the repository's first constructor argument.
   */
  public final Provider<ChatController> chatNetworkSourceProvider;

  public final Provider<ChatDbSource> chatDbSourceProvider;

  public final Provider<ContactsDao> contactsDaoProvider;

  public final Provider<Api6> api6Provider;

  public final Provider<GraphQlApi> graphQlProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public ChatMessagesRepositoryImpl_Factory(Provider<ChatController> chatNetworkSourceProvider,
      Provider<ChatDbSource> chatDbSourceProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<Api6> api6Provider, Provider<GraphQlApi> graphQlProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.chatNetworkSourceProvider = chatNetworkSourceProvider;
    this.chatDbSourceProvider = chatDbSourceProvider;
    this.contactsDaoProvider = contactsDaoProvider;
    this.api6Provider = api6Provider;
    this.graphQlProvider = graphQlProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public ChatMessagesRepositoryImpl get() {
    // Each call builds a new repository and asks every provider again.
    return provideInstance(chatNetworkSourceProvider, chatDbSourceProvider, contactsDaoProvider, api6Provider, graphQlProvider, accountGatewayProvider);
  }

  public static ChatMessagesRepositoryImpl provideInstance(Provider<ChatController> chatNetworkSourceProvider,
      Provider<ChatDbSource> chatDbSourceProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<Api6> api6Provider, Provider<GraphQlApi> graphQlProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Providers are asked left to right; if one throws, the later ones are not asked and no
    // repository is made.
    return new ChatMessagesRepositoryImpl(chatNetworkSourceProvider.get(), chatDbSourceProvider.get(), contactsDaoProvider.get(), api6Provider.get(), graphQlProvider.get(), accountGatewayProvider.get());
  }

  public static ChatMessagesRepositoryImpl_Factory create(Provider<ChatController> chatNetworkSourceProvider,
      Provider<ChatDbSource> chatDbSourceProvider, Provider<ContactsDao> contactsDaoProvider,
      Provider<Api6> api6Provider, Provider<GraphQlApi> graphQlProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Only stores the providers; none is asked for a value until get().
    return new ChatMessagesRepositoryImpl_Factory(chatNetworkSourceProvider, chatDbSourceProvider, contactsDaoProvider, api6Provider, graphQlProvider, accountGatewayProvider);
  }

  public static ChatMessagesRepositoryImpl newChatMessagesRepositoryImpl(ChatController chatNetworkSource,
      ChatDbSource chatDbSource, ContactsDao contactsDao, Api6 api6, GraphQlApi graphQl,
      IAccountGateway accountGateway) {
    // Takes finished values, so no provider is involved; the argument order is the constructor's.
    return new ChatMessagesRepositoryImpl(chatNetworkSource, chatDbSource, contactsDao, api6, graphQl, accountGateway);
  }
}
