/*
 * Builds HasMainPhotoInteractor objects from a ProfileController, a PhotoAlbumController and an
 * IAccountGateway, each reached through a stored provider. get() delegates to provideInstance,
 * which resolves the three in that order and passes them to a new interactor. create() makes a
 * factory from providers, and newHasMainPhotoInteractor takes the objects directly.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class HasMainPhotoInteractor_Factory implements Factory<HasMainPhotoInteractor> {
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<PhotoAlbumController> photoAlbumControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * The providers are kept as given with no null check; the two controllers and the gateway are
   * not touched until get() runs.
   */
  public HasMainPhotoInteractor_Factory(Provider<ProfileController> profileControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.photoAlbumControllerProvider = photoAlbumControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public HasMainPhotoInteractor get() {
    return provideInstance(profileControllerProvider, photoAlbumControllerProvider, accountGatewayProvider);
  }

  public static HasMainPhotoInteractor provideInstance(
      Provider<ProfileController> profileControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // A new interactor on each call; the controllers inside may be shared between interactors when
    // their providers return the same object each time.
    return new HasMainPhotoInteractor(profileControllerProvider.get(), photoAlbumControllerProvider.get(), accountGatewayProvider.get());
  }

  public static HasMainPhotoInteractor_Factory create(
      Provider<ProfileController> profileControllerProvider,
      Provider<PhotoAlbumController> photoAlbumControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new HasMainPhotoInteractor_Factory(profileControllerProvider, photoAlbumControllerProvider, accountGatewayProvider);
  }

  public static HasMainPhotoInteractor newHasMainPhotoInteractor(
      ProfileController profileController,
      PhotoAlbumController photoAlbumController,
      IAccountGateway accountGateway) {
    // Uses the same constructor as provideInstance, so both must change together if the
    // interactor's parameters change.
    return new HasMainPhotoInteractor(profileController, photoAlbumController, accountGateway);
  }
}
