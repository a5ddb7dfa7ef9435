/*
 * Builds PhotoUploadViewPresenter for Dagger from four providers: the view, the
 * PickUpPhotoInteractor, the CameraPhotoInteractor and the Navigator. The factory keeps the
 * providers. get() resolves all four through provideInstance and constructs a new presenter.
 * newPhotoUploadViewPresenter accepts objects that are already built.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.interactors.CameraPhotoInteractor;
import ru.lorrevio.client.v3.domain.interactors.PickUpPhotoInteractor;
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadView;

public final class PhotoUploadViewPresenter_Factory implements Factory<PhotoUploadViewPresenter> {
  public final Provider<IPhotoUploadView> viewProvider;

  public final Provider<PickUpPhotoInteractor> pickUpPhotoInteractorProvider;

  public final Provider<CameraPhotoInteractor> cameraPhotoInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public PhotoUploadViewPresenter_Factory(Provider<IPhotoUploadView> viewProvider,
      Provider<PickUpPhotoInteractor> pickUpPhotoInteractorProvider,
      Provider<CameraPhotoInteractor> cameraPhotoInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.pickUpPhotoInteractorProvider = pickUpPhotoInteractorProvider;
    this.cameraPhotoInteractorProvider = cameraPhotoInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PhotoUploadViewPresenter get() {
    // Each call resolves the four providers again, so two presenters share a dependency only when
    // that provider returns the same object twice.
    return provideInstance(viewProvider, pickUpPhotoInteractorProvider, cameraPhotoInteractorProvider, navigatorProvider);
  }

  public static PhotoUploadViewPresenter_Factory create(Provider<IPhotoUploadView> viewProvider,
      Provider<PickUpPhotoInteractor> pickUpPhotoInteractorProvider,
      Provider<CameraPhotoInteractor> cameraPhotoInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new PhotoUploadViewPresenter_Factory(viewProvider, pickUpPhotoInteractorProvider, cameraPhotoInteractorProvider, navigatorProvider);
  }

  public static PhotoUploadViewPresenter provideInstance(Provider<IPhotoUploadView> viewProvider,
      Provider<PickUpPhotoInteractor> pickUpPhotoInteractorProvider,
      Provider<CameraPhotoInteractor> cameraPhotoInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    // Resolution order is view, PickUpPhotoInteractor, CameraPhotoInteractor, Navigator. An
    // exception from one stops the later ones, and no presenter is returned.
    return new PhotoUploadViewPresenter(viewProvider.get(), pickUpPhotoInteractorProvider.get(), cameraPhotoInteractorProvider.get(), navigatorProvider.get());
  }

  /**
   * Makes the same constructor call as provideInstance, but with ready objects and no providers.
   */
  public static PhotoUploadViewPresenter newPhotoUploadViewPresenter(IPhotoUploadView view,
      PickUpPhotoInteractor pickUpPhotoInteractor, CameraPhotoInteractor cameraPhotoInteractor,
      Navigator navigator) {
    return new PhotoUploadViewPresenter(view, pickUpPhotoInteractor, cameraPhotoInteractor, navigator);
  }
}
