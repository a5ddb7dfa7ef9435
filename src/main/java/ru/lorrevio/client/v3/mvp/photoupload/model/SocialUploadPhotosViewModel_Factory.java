/*
 * Builds SocialUploadPhotosViewModel for Dagger from three providers: the upload interactor, the
 * album controller and the account gateway. create wraps the providers into a factory. get() hands
 * them to provideInstance, which resolves them and calls the constructor.
 * newSocialUploadPhotosViewModel skips the providers for callers that already hold the objects.
 */
package ru.lorrevio.client.v3.mvp.photoupload.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor;

public final class SocialUploadPhotosViewModel_Factory implements Factory<SocialUploadPhotosViewModel> {
  public final Provider<PhotoUploadInteractor> interactorProvider;

  public final Provider<PhotoAlbumController> albumControllerProvider;

  /**
   * Typed to the concrete AccountGateway class, so the binding behind it must supply that class or
   * a subclass of it.
   */
  public final Provider<AccountGateway> accountGatewayProvider;

  public SocialUploadPhotosViewModel_Factory(Provider<PhotoUploadInteractor> interactorProvider,
      Provider<PhotoAlbumController> albumControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    this.interactorProvider = interactorProvider;
    this.albumControllerProvider = albumControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public SocialUploadPhotosViewModel get() {
    // Nothing is cached here: two get() calls give two view models, and each call resolves the
    // three providers again.
    return provideInstance(interactorProvider, albumControllerProvider, accountGatewayProvider);
  }

  public static SocialUploadPhotosViewModel_Factory create(
      Provider<PhotoUploadInteractor> interactorProvider,
      Provider<PhotoAlbumController> albumControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    return new SocialUploadPhotosViewModel_Factory(interactorProvider, albumControllerProvider, accountGatewayProvider);
  }

  public static SocialUploadPhotosViewModel provideInstance(
      Provider<PhotoUploadInteractor> interactorProvider,
      Provider<PhotoAlbumController> albumControllerProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    // Arguments are resolved in this order: interactor, album controller, account gateway. An
    // exception from one stops the rest, and no view model is returned.
    return new SocialUploadPhotosViewModel(interactorProvider.get(), albumControllerProvider.get(), accountGatewayProvider.get());
  }

  public static SocialUploadPhotosViewModel newSocialUploadPhotosViewModel(
      PhotoUploadInteractor interactor, PhotoAlbumController albumController,
      AccountGateway accountGateway) {
    return new SocialUploadPhotosViewModel(interactor, albumController, accountGateway);
  }
}
