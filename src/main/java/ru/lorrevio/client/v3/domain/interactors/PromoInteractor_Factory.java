package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ConfigStore;

/**
 * Creates a new PromoInteractor on each get(); reuse of one instance must be arranged by the
 * caller.
 */
public final class PromoInteractor_Factory implements Factory<PromoInteractor> {
  public final Provider<ConfigStore> profileRepositoryProvider;

  /**
   * This dependency is another interactor from the same package, so building a PromoInteractor
   * also builds an AdvertisingInteractor.
   */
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

  public static PromoInteractor_Factory create(Provider<ConfigStore> profileRepositoryProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    return new PromoInteractor_Factory(profileRepositoryProvider, advertisingInteractorProvider);
  }

  public static PromoInteractor newPromoInteractor(ConfigStore profileRepository,
      AdvertisingInteractor advertisingInteractor) {
    return new PromoInteractor(profileRepository, advertisingInteractor);
  }

  /**
   * Resolves the profile and advertising providers in that order, then passes the
   * results positionally to the constructor.
   */
  public static PromoInteractor provideInstance(
      Provider<ConfigStore> profileRepositoryProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    return new PromoInteractor(profileRepositoryProvider.get(), advertisingInteractorProvider.get());
  }
}
