package ru.lorrevio.client.v3.mvp.login.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.SocialAuthenticatorsInteractor;

/**
 * Depends on the concrete AppSettingsGateway class, not the IAppSettingsGateway interface taken by
 * the registration factory, so the dependency graph must be able to supply that class itself.
 */
public final class SocialAuthorizationViewModel_Factory implements Factory<SocialAuthorizationViewModel> {
  public final Provider<SocialAuthenticatorsInteractor> socialAuthenticatorsInteractorProvider;

  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  public final Provider<AppSettingsGateway> appSettingsGatewayProvider;

  public SocialAuthorizationViewModel_Factory(
      Provider<SocialAuthenticatorsInteractor> socialAuthenticatorsInteractorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<AppSettingsGateway> appSettingsGatewayProvider) {
    this.socialAuthenticatorsInteractorProvider = socialAuthenticatorsInteractorProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public SocialAuthorizationViewModel get() {
    // Every get() builds a new view model and requests all three dependencies again.
    return provideInstance(socialAuthenticatorsInteractorProvider, fingerprintInteractorProvider, appSettingsGatewayProvider);
  }

  public static SocialAuthorizationViewModel_Factory create(
      Provider<SocialAuthenticatorsInteractor> socialAuthenticatorsInteractorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<AppSettingsGateway> appSettingsGatewayProvider) {
    return new SocialAuthorizationViewModel_Factory(socialAuthenticatorsInteractorProvider, fingerprintInteractorProvider, appSettingsGatewayProvider);
  }

  public static SocialAuthorizationViewModel newSocialAuthorizationViewModel(
      SocialAuthenticatorsInteractor socialAuthenticatorsInteractor,
      FingerprintInteractor fingerprintInteractor, AppSettingsGateway appSettingsGateway) {
    return new SocialAuthorizationViewModel(socialAuthenticatorsInteractor, fingerprintInteractor, appSettingsGateway);
  }

  public static SocialAuthorizationViewModel provideInstance(
      Provider<SocialAuthenticatorsInteractor> socialAuthenticatorsInteractorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<AppSettingsGateway> appSettingsGatewayProvider) {
    // The providers are asked in the order social authenticators, fingerprint, app settings; if
    // one throws, the later ones are skipped.
    return new SocialAuthorizationViewModel(socialAuthenticatorsInteractorProvider.get(), fingerprintInteractorProvider.get(), appSettingsGatewayProvider.get());
  }
}
