/*
 * Keeps five Providers and builds a new RegistrationRepositoryImpl each time get() is called;
 * nothing here caches it. get() hands the Providers themselves to provideInstance(), which
 * resolves each one once per call, in constructor order: filters source, profile controller,
 * scopes, Api6, search repository. newRegistrationRepositoryImpl() takes values already resolved,
 * and create() only wraps the Providers.
 */
package ru.lorrevio.client.repository_module.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v3.domain.controller.ProfileDataController;
import unnamed.AppScopes;
import unnamed.RegistrationFiltersDbSource;
import unnamed.SearchRepository;

/**
 * Dagger factory for RegistrationRepositoryImpl: the registration filters stored in Room, the profile edit
 * requests, the app's scopes, the v6 REST API and the search settings (the component keeps one repository).
 */
public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
  private final Provider<RegistrationFiltersDbSource> registrationFiltersDbSourceProvider;

  private final Provider<ProfileDataController> profileEditControllerProvider;

  private final Provider<AppScopes> scopesProvider;

  private final Provider<Api6> api6Provider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public RegistrationRepositoryImpl_Factory(Provider<RegistrationFiltersDbSource> registrationFiltersDbSourceProvider, Provider<ProfileDataController> profileEditControllerProvider, Provider<AppScopes> scopesProvider, Provider<Api6> api6Provider, Provider<SearchRepository> searchRepositoryProvider) {
    this.registrationFiltersDbSourceProvider = registrationFiltersDbSourceProvider;
    this.profileEditControllerProvider = profileEditControllerProvider;
    this.scopesProvider = scopesProvider;
    this.api6Provider = api6Provider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    // Passes the Providers, not their values, so resolution happens inside provideInstance();
    // calling provideInstance() directly therefore also triggers every Provider's get().
    return provideInstance(registrationFiltersDbSourceProvider, profileEditControllerProvider, scopesProvider, api6Provider, searchRepositoryProvider);
  }

  public static RegistrationRepositoryImpl provideInstance(Provider<RegistrationFiltersDbSource> registrationFiltersDbSourceProvider, Provider<ProfileDataController> profileEditControllerProvider, Provider<AppScopes> scopesProvider, Provider<Api6> api6Provider, Provider<SearchRepository> searchRepositoryProvider) {
    // The five get() calls run left to right in the constructor's parameter order; a Provider that
    // throws here stops construction before the repository exists.
    return new RegistrationRepositoryImpl(registrationFiltersDbSourceProvider.get(), profileEditControllerProvider.get(), scopesProvider.get(), api6Provider.get(), searchRepositoryProvider.get());
  }

  public static RegistrationRepositoryImpl_Factory create(Provider<RegistrationFiltersDbSource> registrationFiltersDbSourceProvider, Provider<ProfileDataController> profileEditControllerProvider, Provider<AppScopes> scopesProvider, Provider<Api6> api6Provider, Provider<SearchRepository> searchRepositoryProvider) {
    return new RegistrationRepositoryImpl_Factory(registrationFiltersDbSourceProvider, profileEditControllerProvider, scopesProvider, api6Provider, searchRepositoryProvider);
  }

  /**
   * Unlike provideInstance(), it touches no Provider, so a caller can build the repository from
   * instances it already holds.
   */
  public static RegistrationRepositoryImpl newRegistrationRepositoryImpl(RegistrationFiltersDbSource registrationFiltersDbSource, ProfileDataController profileEditController, AppScopes scopes, Api6 api6, SearchRepository searchRepository) {
    return new RegistrationRepositoryImpl(registrationFiltersDbSource, profileEditController, scopes, api6, searchRepository);
  }
}
