/*
 * Dagger builds AccountEventRepositoryImpl through this factory from five providers held for its
 * lifetime. get() hands them to provideInstance, which fetches one value from each and calls the
 * constructor. create builds the factory itself, and newAccountEventRepositoryImpl builds a
 * repository from values already in hand.
 */
package ru.lorrevio.client.repository_module.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.AccountEventDbSource;
import unnamed.AppScopes;
import unnamed.GraphQlApi;

/**
 * Dagger factory for AccountEventRepositoryImpl: the account events stored in Room, the GraphQL and v6 REST
 * APIs, the app's scopes and the session settings (the component keeps one repository).
 */
public final class AccountEventRepositoryImpl_Factory implements Factory<AccountEventRepositoryImpl> {
  /**
   * The providers are kept, not their values, so each get() fetches the dependencies again.
   */
  private final Provider<AccountEventDbSource> accountEventDbSourceProvider;

  private final Provider<GraphQlApi> graphQlProvider;

  private final Provider<Api6> api6Provider;

  private final Provider<AppScopes> scopesProvider;

  private final Provider<ISessionSettingsGateway> sessionSettingsProvider;

  public AccountEventRepositoryImpl_Factory(Provider<AccountEventDbSource> accountEventDbSourceProvider, Provider<GraphQlApi> graphQlProvider, Provider<Api6> api6Provider, Provider<AppScopes> scopesProvider, Provider<ISessionSettingsGateway> sessionSettingsProvider) {
    this.accountEventDbSourceProvider = accountEventDbSourceProvider;
    this.graphQlProvider = graphQlProvider;
    this.api6Provider = api6Provider;
    this.scopesProvider = scopesProvider;
    this.sessionSettingsProvider = sessionSettingsProvider;
  }

  /**
   * Every call returns a new repository, and whether it shares dependencies with earlier ones
   * depends on what the providers return.
   */
  @Override
  public AccountEventRepositoryImpl get() {
    return provideInstance(accountEventDbSourceProvider, graphQlProvider, api6Provider, scopesProvider, sessionSettingsProvider);
  }

  public static AccountEventRepositoryImpl provideInstance(Provider<AccountEventDbSource> accountEventDbSourceProvider, Provider<GraphQlApi> graphQlProvider, Provider<Api6> api6Provider, Provider<AppScopes> scopesProvider, Provider<ISessionSettingsGateway> sessionSettingsProvider) {
    // Arguments are fetched left to right in the constructor's order. If one provider throws, the
    // later ones are not called and no repository is made.
    return new AccountEventRepositoryImpl(accountEventDbSourceProvider.get(), graphQlProvider.get(), api6Provider.get(), scopesProvider.get(), sessionSettingsProvider.get());
  }

  public static AccountEventRepositoryImpl_Factory create(Provider<AccountEventDbSource> accountEventDbSourceProvider, Provider<GraphQlApi> graphQlProvider, Provider<Api6> api6Provider, Provider<AppScopes> scopesProvider, Provider<ISessionSettingsGateway> sessionSettingsProvider) {
    // create does no work beyond keeping the providers.
    return new AccountEventRepositoryImpl_Factory(accountEventDbSourceProvider, graphQlProvider, api6Provider, scopesProvider, sessionSettingsProvider);
  }

  public static AccountEventRepositoryImpl newAccountEventRepositoryImpl(AccountEventDbSource accountEventDbSource, GraphQlApi graphQl, Api6 api6, AppScopes scopes, ISessionSettingsGateway sessionSettings) {
    // No provider is involved here, so the caller must supply every dependency itself.
    return new AccountEventRepositoryImpl(accountEventDbSource, graphQl, api6, scopes, sessionSettings);
  }
}
