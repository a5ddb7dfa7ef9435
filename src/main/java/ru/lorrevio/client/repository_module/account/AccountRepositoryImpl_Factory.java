/*
 * Builds an AccountRepositoryImpl from five injected dependencies. The constructor and create()
 * only keep the providers. get() goes through provideInstance, which asks each provider for a
 * value at that moment and passes the values on in the repository's constructor order.
 * newAccountRepositoryImpl skips the providers and takes values already at hand. Nothing here
 * caches a result, so each get() returns a new repository and any reuse is decided by whoever
 * holds this factory.
 */
package ru.lorrevio.client.repository_module.account;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.account.AccountStore;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.AppScopes;
import unnamed.GraphQlApi;
import unnamed.UserProfileView;

/**
 * Dagger factory for AccountRepositoryImpl: the account store (Room), the user's profile gateway, the app's
 * scopes, the v6 REST API and the GraphQL API (the component keeps one repository).
 */
public final class AccountRepositoryImpl_Factory implements Factory<AccountRepositoryImpl> {
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<UserProfileView> accountGatewayProvider;

  private final Provider<AppScopes> scopesProvider;

  private final Provider<Api6> apiProvider;

  private final Provider<GraphQlApi> graphQlProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() is first
   * used.
   */
  public AccountRepositoryImpl_Factory(Provider<AccountStore> accountStoreProvider, Provider<UserProfileView> accountGatewayProvider, Provider<AppScopes> scopesProvider, Provider<Api6> apiProvider, Provider<GraphQlApi> graphQlProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.scopesProvider = scopesProvider;
    this.apiProvider = apiProvider;
    this.graphQlProvider = graphQlProvider;
  }

  @Override
  public AccountRepositoryImpl get() {
    // Delegates to the static builder so that instance-based and static callers share one
    // construction path.
    return provideInstance(accountStoreProvider, accountGatewayProvider, scopesProvider, apiProvider, graphQlProvider);
  }

  public static AccountRepositoryImpl provideInstance(Provider<AccountStore> accountStoreProvider, Provider<UserProfileView> accountGatewayProvider, Provider<AppScopes> scopesProvider, Provider<Api6> apiProvider, Provider<GraphQlApi> graphQlProvider) {
    // Each provider's get() runs here, once per repository built, in the order of the repository
    // constructor's parameters.
    return new AccountRepositoryImpl(accountStoreProvider.get(), accountGatewayProvider.get(), scopesProvider.get(), apiProvider.get(), graphQlProvider.get());
  }

  /**
   * Wraps the providers in a factory; it has the same effect as the constructor and resolves
   * nothing yet.
   */
  public static AccountRepositoryImpl_Factory create(Provider<AccountStore> accountStoreProvider, Provider<UserProfileView> accountGatewayProvider, Provider<AppScopes> scopesProvider, Provider<Api6> apiProvider, Provider<GraphQlApi> graphQlProvider) {
    return new AccountRepositoryImpl_Factory(accountStoreProvider, accountGatewayProvider, scopesProvider, apiProvider, graphQlProvider);
  }

  /**
   * For callers that already hold the five values; it takes no providers and so does no lookup.
   */
  public static AccountRepositoryImpl newAccountRepositoryImpl(AccountStore accountStore, UserProfileView accountGateway, AppScopes scopes, Api6 api, GraphQlApi graphQl) {
    return new AccountRepositoryImpl(accountStore, accountGateway, scopes, api, graphQl);
  }
}
