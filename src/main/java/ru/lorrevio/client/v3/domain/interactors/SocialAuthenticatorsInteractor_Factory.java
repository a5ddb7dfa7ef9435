/*
 * Creates SocialAuthenticatorsInteractor objects for Dagger from three providers: an AuthApi, a
 * ProprietarySoftInformation and an AppSettingsGateway. Other factories in this package use
 * IAppSettingsGateway, but this one asks for the concrete AppSettingsGateway class, so the graph
 * must be able to supply that exact type. Each get() resolves all three providers and constructs a
 * new interactor.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.AuthApi;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;

public final class SocialAuthenticatorsInteractor_Factory implements Factory<SocialAuthenticatorsInteractor> {
  /**
   * Yields the AuthApi passed as the first constructor argument.
   */
  public final Provider<AuthApi> authorizeRepositoryProvider;

  public final Provider<ProprietarySoftInformation> proprietarySoftInformationProvider;

  /**
   * Typed to the concrete class, so a binding for IAppSettingsGateway alone would not satisfy it.
   */
  public final Provider<AppSettingsGateway> appSettingsGatewayProvider;

  public SocialAuthenticatorsInteractor_Factory(
      Provider<AuthApi> authorizeRepositoryProvider,
      Provider<ProprietarySoftInformation> proprietarySoftInformationProvider,
      Provider<AppSettingsGateway> appSettingsGatewayProvider) {
    this.authorizeRepositoryProvider = authorizeRepositoryProvider;
    this.proprietarySoftInformationProvider = proprietarySoftInformationProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public SocialAuthenticatorsInteractor get() {
    // Delegates to provideInstance so that instance construction and static construction match.
    return provideInstance(authorizeRepositoryProvider, proprietarySoftInformationProvider, appSettingsGatewayProvider);
  }

  public static SocialAuthenticatorsInteractor_Factory create(
      Provider<AuthApi> authorizeRepositoryProvider,
      Provider<ProprietarySoftInformation> proprietarySoftInformationProvider,
      Provider<AppSettingsGateway> appSettingsGatewayProvider) {
    return new SocialAuthenticatorsInteractor_Factory(authorizeRepositoryProvider, proprietarySoftInformationProvider, appSettingsGatewayProvider);
  }

  /**
   * Bypasses the providers; the caller passes resolved values.
   */
  public static SocialAuthenticatorsInteractor newSocialAuthenticatorsInteractor(
      AuthApi authorizeRepository,
      ProprietarySoftInformation proprietarySoftInformation, AppSettingsGateway appSettingsGateway) {
    return new SocialAuthenticatorsInteractor(authorizeRepository, proprietarySoftInformation, appSettingsGateway);
  }

  public static SocialAuthenticatorsInteractor provideInstance(
      Provider<AuthApi> authorizeRepositoryProvider,
      Provider<ProprietarySoftInformation> proprietarySoftInformationProvider,
      Provider<AppSettingsGateway> appSettingsGatewayProvider) {
    // The providers are queried in argument order: AuthApi, then ProprietarySoftInformation, then
    // the gateway.
    return new SocialAuthenticatorsInteractor(authorizeRepositoryProvider.get(), proprietarySoftInformationProvider.get(), appSettingsGatewayProvider.get());
  }
}
