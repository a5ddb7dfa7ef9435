/*
 * Builds AdvertisingInteractor objects from an advertising repository provider and an app scopes
 * provider. create() wraps the two providers in a new factory, and get() resolves both on each
 * call and constructs a fresh interactor. newAdvertisingInteractor builds one from objects already
 * in hand.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.advertising.AdvertisingRepository;
import unnamed.AppScopes;

public final class AdvertisingInteractor_Factory implements Factory<AdvertisingInteractor> {
  public final Provider<AdvertisingRepository> advertisingRepositoryProvider;

  public final Provider<AppScopes> scopesProvider;

  public AdvertisingInteractor_Factory(Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<AppScopes> scopesProvider) {
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public AdvertisingInteractor get() {
    return provideInstance(advertisingRepositoryProvider, scopesProvider);
  }

  public static AdvertisingInteractor provideInstance(Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<AppScopes> scopesProvider) {
    // The repository is resolved before the scopes. Whether repeated calls share the same
    // repository depends on how that provider is scoped, not on this factory.
    return new AdvertisingInteractor(advertisingRepositoryProvider.get(), scopesProvider.get());
  }

  public static AdvertisingInteractor_Factory create(Provider<AdvertisingRepository> advertisingRepositoryProvider,
      Provider<AppScopes> scopesProvider) {
    return new AdvertisingInteractor_Factory(advertisingRepositoryProvider, scopesProvider);
  }

  public static AdvertisingInteractor newAdvertisingInteractor(AdvertisingRepository advertisingRepository, AppScopes scopes) {
    return new AdvertisingInteractor(advertisingRepository, scopes);
  }
}
