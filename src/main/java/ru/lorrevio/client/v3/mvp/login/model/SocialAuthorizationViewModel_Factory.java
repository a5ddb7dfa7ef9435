/*
 * Supplies SocialAuthorizationViewModel instances for dependency injection. Unlike the
 * neighbouring factories it has no provideInstance step: get() resolves the providers itself and
 * hands the values to newInstance. newInstance is also the entry point for callers that already
 * hold the dependencies. create only wraps the providers, so nothing is looked up until get()
 * runs.
 */
package ru.lorrevio.client.v3.mvp.login.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.data.geo.source.IDeviceLocationRepo;
import ru.lorrevio.client.repository_module.mobile.MobileVipRepository;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

import unnamed.FingerprintEnablePrompt;
import unnamed.SocialAuthorizationInteractor;

/**
 * Dagger factory. Each get() builds a new SocialAuthorizationViewModel from its five providers.
 */
public final class SocialAuthorizationViewModel_Factory implements Factory<SocialAuthorizationViewModel> {
  /**
   * Supplies the SocialAuthorizationInteractor that newInstance receives first.
   */
  public final Provider<SocialAuthorizationInteractor> socialAuthorizationInteractorProvider;

  /**
   * Supplies the FingerprintEnablePrompt passed second.
   */
  public final Provider<FingerprintEnablePrompt> biometricSettingsInteractorProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  /**
   * Supplies the MobileVipRepository passed fourth.
   */
  public final Provider<MobileVipRepository> mobileVipActivationRepoProvider;

  /**
   * Supplies the IDeviceLocationRepo passed last.
   */
  public final Provider<IDeviceLocationRepo> locationRepoProvider;

  public SocialAuthorizationViewModel_Factory(Provider<SocialAuthorizationInteractor>
        socialAuthorizationInteractorProvider, Provider<FingerprintEnablePrompt>
        biometricSettingsInteractorProvider, Provider<IAppSettingsGateway>
        appSettingsGatewayProvider, Provider<MobileVipRepository> mobileVipActivationRepoProvider,
        Provider<IDeviceLocationRepo> locationRepoProvider) {
    this.socialAuthorizationInteractorProvider = socialAuthorizationInteractorProvider;
    this.biometricSettingsInteractorProvider = biometricSettingsInteractorProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.mobileVipActivationRepoProvider = mobileVipActivationRepoProvider;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public SocialAuthorizationViewModel get() {
    // Providers are queried left to right in the order of newInstance's parameters; if one throws,
    // the ones after it are not called and no view model is built. Because get() does not cache,
    // two calls yield two view models even when every provider returns the same objects.
    return newInstance(socialAuthorizationInteractorProvider.get(),
            biometricSettingsInteractorProvider.get(), appSettingsGatewayProvider.get(),
            mobileVipActivationRepoProvider.get(), locationRepoProvider.get());
  }

  public static SocialAuthorizationViewModel_Factory create(Provider<SocialAuthorizationInteractor>
        socialAuthorizationInteractorProvider, Provider<FingerprintEnablePrompt>
        biometricSettingsInteractorProvider, Provider<IAppSettingsGateway>
        appSettingsGatewayProvider, Provider<MobileVipRepository> mobileVipActivationRepoProvider,
        Provider<IDeviceLocationRepo> locationRepoProvider) {
    return new SocialAuthorizationViewModel_Factory(socialAuthorizationInteractorProvider,
            biometricSettingsInteractorProvider, appSettingsGatewayProvider,
            mobileVipActivationRepoProvider, locationRepoProvider);
  }

  /**
   * Does nothing beyond the constructor call, so it has the same effect whether get() calls it or
   * a caller uses it directly.
   */
  public static SocialAuthorizationViewModel newInstance(SocialAuthorizationInteractor
        socialAuthorizationInteractor, FingerprintEnablePrompt biometricSettingsInteractor,
        IAppSettingsGateway appSettingsGateway, MobileVipRepository mobileVipActivationRepo,
        IDeviceLocationRepo locationRepo) {
    return new SocialAuthorizationViewModel(socialAuthorizationInteractor,
            biometricSettingsInteractor, appSettingsGateway, mobileVipActivationRepo, locationRepo);
  }
}
