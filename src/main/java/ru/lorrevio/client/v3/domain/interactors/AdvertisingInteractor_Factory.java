package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.advertising.AdvertisingRepository;
import unnamed.AppScopes;

public final class AdvertisingInteractor_Factory implements Factory<AdvertisingInteractor> {
  public final Provider<AdvertisingRepository> repositoryProvider;
  public final Provider<AppScopes> scopesProvider;

  public AdvertisingInteractor_Factory(Provider<AdvertisingRepository> repositoryProvider,
      Provider<AppScopes> scopesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public AdvertisingInteractor get() {
    // Each call builds a new interactor and queries the provider again, so whether the repository
    // is shared depends on the provider's own binding.
    return provideInstance(repositoryProvider, scopesProvider);
  }

  public static AdvertisingInteractor provideInstance(
      Provider<AdvertisingRepository> repositoryProvider, Provider<AppScopes> scopesProvider) {
    return new AdvertisingInteractor(repositoryProvider.get(), scopesProvider.get());
  }

  public static AdvertisingInteractor_Factory create(
      Provider<AdvertisingRepository> repositoryProvider, Provider<AppScopes> scopesProvider) {
    return new AdvertisingInteractor_Factory(repositoryProvider, scopesProvider);
  }

  /**
   * Takes the repository and scopes directly and bypasses any provider.
   */
  public static AdvertisingInteractor newAdvertisingInteractor(
      AdvertisingRepository repository, AppScopes scopes) {
    return new AdvertisingInteractor(repository, scopes);
  }
}
