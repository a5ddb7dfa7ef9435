/*
 * Builds SocialUploadPhotosScreenPresenter for Dagger from one ISocialUploadPhotosScreen provider,
 * making a new presenter on every get().
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosScreen;

public final class SocialUploadPhotosScreenPresenter_Factory implements Factory<SocialUploadPhotosScreenPresenter> {
  public final Provider<ISocialUploadPhotosScreen> screenProvider;

  public SocialUploadPhotosScreenPresenter_Factory(
      Provider<ISocialUploadPhotosScreen> screenProvider) {
    // Stores the provider only; the screen is not requested until get() runs.
    this.screenProvider = screenProvider;
  }

  @Override
  public SocialUploadPhotosScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static SocialUploadPhotosScreenPresenter_Factory create(
      Provider<ISocialUploadPhotosScreen> screenProvider) {
    return new SocialUploadPhotosScreenPresenter_Factory(screenProvider);
  }

  public static SocialUploadPhotosScreenPresenter provideInstance(
      Provider<ISocialUploadPhotosScreen> screenProvider) {
    // Resolves the screen once per call and passes it to the constructor. If the provider throws,
    // no presenter is made.
    return new SocialUploadPhotosScreenPresenter(screenProvider.get());
  }

  /**
   * For callers that already hold the screen and want to bypass the provider.
   */
  public static SocialUploadPhotosScreenPresenter newSocialUploadPhotosScreenPresenter(
      ISocialUploadPhotosScreen screen) {
    return new SocialUploadPhotosScreenPresenter(screen);
  }
}
