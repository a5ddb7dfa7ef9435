/*
 * Creates PromoInteractor objects for Dagger from a ConfigStore provider and an
 * AdvertisingInteractor provider. Both are held unresolved. Each get() resolves them and
 * constructs a new interactor, with the ConfigStore always passed as the first argument.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.feature.advertising.domain.interactor.AdvertisingInteractor;
import unnamed.ConfigStore;

public final class PromoInteractor_Factory implements Factory<PromoInteractor> {
  /**
   * Yields the ConfigStore handed to PromoInteractor as its first constructor argument.
   */
  public final Provider<ConfigStore> profileRepositoryProvider;

  public final Provider<AdvertisingInteractor> advertisingInteractorProvider;

  public PromoInteractor_Factory(Provider<ConfigStore> profileRepositoryProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.advertisingInteractorProvider = advertisingInteractorProvider;
  }

  @Override
  public PromoInteractor get() {
    return provideInstance(profileRepositoryProvider, advertisingInteractorProvider);
  }

  public static PromoInteractor provideInstance(Provider<ConfigStore> profileRepositoryProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    // Each call resolves both providers afresh, ConfigStore first, so any caching depends on those
    // providers.
    return new PromoInteractor(profileRepositoryProvider.get(), advertisingInteractorProvider.get());
  }

  public static PromoInteractor_Factory create(Provider<ConfigStore> profileRepositoryProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    return new PromoInteractor_Factory(profileRepositoryProvider, advertisingInteractorProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that do not hold providers.
   */
  public static PromoInteractor newPromoInteractor(ConfigStore profileRepository, AdvertisingInteractor advertisingInteractor) {
    return new PromoInteractor(profileRepository, advertisingInteractor);
  }
}
