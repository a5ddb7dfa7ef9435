/*
 * Holds three Providers and, on each get(), resolves each of them once, in the order preferences,
 * Api6, scopes. It passes the results to a new PromoCodeRepositoryImpl, so nothing is cached here.
 * create() wraps the Providers, and newInstance(), which get() also uses, builds the repository
 * from values already resolved.
 */
package ru.lorrevio.client.repository_module.promocode;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import unnamed.AppPreferencesApi;
import unnamed.AppScopes;

/**
 * Builds a new PromoCodeRepositoryImpl on every get(), reading the settings, Api6 and scopes
 * providers at that moment.
 */
public final class PromoCodeRepositoryImpl_Factory implements Factory<PromoCodeRepositoryImpl> {
  private final Provider<AppPreferencesApi> appSettingsGatewayProvider;

  private final Provider<Api6> api6Provider;

  private final Provider<AppScopes> scopesProvider;

  public PromoCodeRepositoryImpl_Factory(Provider<AppPreferencesApi> appSettingsGatewayProvider,
      Provider<Api6> api6Provider, Provider<AppScopes> scopesProvider) {
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.api6Provider = api6Provider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public PromoCodeRepositoryImpl get() {
    // Java evaluates the three get() calls left to right, so a Provider that builds its value
    // lazily does so in that order.
    return newInstance(appSettingsGatewayProvider.get(), api6Provider.get(), scopesProvider.get());
  }

  public static PromoCodeRepositoryImpl_Factory create(
      Provider<AppPreferencesApi> appSettingsGatewayProvider, Provider<Api6> api6Provider,
      Provider<AppScopes> scopesProvider) {
    return new PromoCodeRepositoryImpl_Factory(appSettingsGatewayProvider, api6Provider, scopesProvider);
  }

  public static PromoCodeRepositoryImpl newInstance(AppPreferencesApi appSettingsGateway, Api6 api6,
      AppScopes scopes) {
    return new PromoCodeRepositoryImpl(appSettingsGateway, api6, scopes);
  }
}
