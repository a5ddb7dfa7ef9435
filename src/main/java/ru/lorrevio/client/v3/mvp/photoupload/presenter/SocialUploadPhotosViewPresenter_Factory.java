/*
 * Builds SocialUploadPhotosViewPresenter for Dagger from a view provider and a
 * SocialPhotoEndpointsProvider provider. get() forwards both to provideInstance, which resolves
 * them and calls the constructor, so each get() yields a new presenter. create wraps providers
 * into a factory, and newSocialUploadPhotosViewPresenter takes ready objects.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider;
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosView;

public final class SocialUploadPhotosViewPresenter_Factory implements Factory<SocialUploadPhotosViewPresenter> {
  public final Provider<ISocialUploadPhotosView> viewProvider;

  /**
   * Resolving this provider returns the SocialPhotoEndpointsProvider object itself, which the
   * presenter receives as its second argument.
   */
  public final Provider<SocialPhotoEndpointsProvider> socialPhotoEndpointsProvider;

  public SocialUploadPhotosViewPresenter_Factory(
      Provider<ISocialUploadPhotosView> viewProvider,
      Provider<SocialPhotoEndpointsProvider> socialPhotoEndpointsProvider) {
    this.viewProvider = viewProvider;
    this.socialPhotoEndpointsProvider = socialPhotoEndpointsProvider;
  }

  @Override
  public SocialUploadPhotosViewPresenter get() {
    // Goes through the static helper, so get() and static callers build the presenter identically.
    return provideInstance(viewProvider, socialPhotoEndpointsProvider);
  }

  public static SocialUploadPhotosViewPresenter_Factory create(
      Provider<ISocialUploadPhotosView> viewProvider,
      Provider<SocialPhotoEndpointsProvider> socialPhotoEndpointsProvider) {
    return new SocialUploadPhotosViewPresenter_Factory(viewProvider, socialPhotoEndpointsProvider);
  }

  public static SocialUploadPhotosViewPresenter provideInstance(
      Provider<ISocialUploadPhotosView> viewProvider,
      Provider<SocialPhotoEndpointsProvider> socialPhotoEndpointsProvider) {
    // The view is resolved before the endpoints provider, and both are resolved again on each
    // call.
    return new SocialUploadPhotosViewPresenter(viewProvider.get(), socialPhotoEndpointsProvider.get());
  }

  public static SocialUploadPhotosViewPresenter newSocialUploadPhotosViewPresenter(
      ISocialUploadPhotosView view, SocialPhotoEndpointsProvider socialPhotoEndpointsProvider) {
    return new SocialUploadPhotosViewPresenter(view, socialPhotoEndpointsProvider);
  }
}
