package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

/**
 * Builds the interactor from HasMainPhotoInteractor, ProfileController, Navigator and the session
 * settings gateway, held as providers until get() runs.
 */
public final class PhotoUploadAbTestInteractor_Factory implements Factory<PhotoUploadAbTestInteractor> {
  public final Provider<HasMainPhotoInteractor> hasMainPhotoInteractorProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public PhotoUploadAbTestInteractor_Factory(
      Provider<HasMainPhotoInteractor> hasMainPhotoInteractorProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    this.hasMainPhotoInteractorProvider = hasMainPhotoInteractorProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
  }

  @Override
  public PhotoUploadAbTestInteractor get() {
    // Every call builds a new interactor and queries each provider again.
    return provideInstance(hasMainPhotoInteractorProvider, profileControllerProvider, navigatorProvider, sessionSettingsGatewayProvider);
  }

  public static PhotoUploadAbTestInteractor provideInstance(
      Provider<HasMainPhotoInteractor> hasMainPhotoInteractorProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    // Resolution follows argument order, starting with HasMainPhotoInteractor; if any provider
    // throws, the later ones are not asked and nothing is built.
    return new PhotoUploadAbTestInteractor(hasMainPhotoInteractorProvider.get(), profileControllerProvider.get(), navigatorProvider.get(), sessionSettingsGatewayProvider.get());
  }

  public static PhotoUploadAbTestInteractor_Factory create(
      Provider<HasMainPhotoInteractor> hasMainPhotoInteractorProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider) {
    return new PhotoUploadAbTestInteractor_Factory(hasMainPhotoInteractorProvider, profileControllerProvider, navigatorProvider, sessionSettingsGatewayProvider);
  }

  /**
   * Takes ready instances and bypasses the providers; parameter order must match the constructor.
   */
  public static PhotoUploadAbTestInteractor newPhotoUploadAbTestInteractor(
      HasMainPhotoInteractor hasMainPhotoInteractor, ProfileController profileController,
      Navigator navigator, ISessionSettingsGateway sessionSettingsGateway) {
    return new PhotoUploadAbTestInteractor(hasMainPhotoInteractor, profileController, navigator, sessionSettingsGateway);
  }
}
