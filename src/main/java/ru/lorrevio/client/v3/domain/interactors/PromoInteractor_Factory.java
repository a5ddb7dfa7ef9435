package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.profile.ProfileRepository;
import ru.lorrevio.client.core_module.utils.InvitationRepository;

/**
 * Creates a new PromoInteractor on each get(); reuse of one instance must be arranged by the
 * caller.
 */
public final class PromoInteractor_Factory implements Factory<PromoInteractor> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  public final Provider<InvitationRepository> invitationRepositoryProvider;

  /**
   * This dependency is another interactor from the same package, so building a PromoInteractor
   * also builds an AdvertisingInteractor.
   */
  public final Provider<AdvertisingInteractor> advertisingInteractorProvider;

  public PromoInteractor_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.invitationRepositoryProvider = invitationRepositoryProvider;
    this.advertisingInteractorProvider = advertisingInteractorProvider;
  }

  @Override
  public PromoInteractor get() {
    return provideInstance(profileRepositoryProvider, invitationRepositoryProvider, advertisingInteractorProvider);
  }

  public static PromoInteractor_Factory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    return new PromoInteractor_Factory(profileRepositoryProvider, invitationRepositoryProvider, advertisingInteractorProvider);
  }

  public static PromoInteractor newPromoInteractor(ProfileRepository profileRepository,
      InvitationRepository invitationRepository, AdvertisingInteractor advertisingInteractor) {
    return new PromoInteractor(profileRepository, invitationRepository, advertisingInteractor);
  }

  /**
   * Resolves the profile, invitation and advertising providers in that order, then passes the
   * results positionally to the constructor.
   */
  public static PromoInteractor provideInstance(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<InvitationRepository> invitationRepositoryProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    return new PromoInteractor(profileRepositoryProvider.get(), invitationRepositoryProvider.get(), advertisingInteractorProvider.get());
  }
}
