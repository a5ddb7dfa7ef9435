/*
 * Dagger factory for AdvertisingInteractor: create keeps the provider of the ads loader, and each
 * get asks that provider for a loader at that moment and hands it to newInstance. The static
 * newInstance calls the constructor directly, so code that already holds a loader can build an
 * interactor without a factory.
 */
package ru.lorrevio.client.feature.advertising.domain.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.AdsLoader;

/**
 * Builds a new AdvertisingInteractor on every get() over the ads loader the provider gives then.
 */
public final class AdvertisingInteractor_Factory implements Factory<AdvertisingInteractor> {
  private final Provider<AdsLoader> advertisingRepositoryProvider;

  public AdvertisingInteractor_Factory(Provider<AdsLoader> advertisingRepositoryProvider) {
    this.advertisingRepositoryProvider = advertisingRepositoryProvider;
  }

  @Override
  public AdvertisingInteractor get() {
    // The provider is asked again on every call, so two calls can give interactors over different
    // loaders if the provider is unscoped.
    return newInstance(advertisingRepositoryProvider.get());
  }

  public static AdvertisingInteractor_Factory create(Provider<AdsLoader> advertisingRepositoryProvider) {
    return new AdvertisingInteractor_Factory(advertisingRepositoryProvider);
  }

  public static AdvertisingInteractor newInstance(AdsLoader advertisingRepository) {
    return new AdvertisingInteractor(advertisingRepository);
  }
}
