/*
 * Builds PhotoUploadScreenPresenter for Dagger from a single IPhotoUploadScreen provider, creating
 * a new presenter each time get() runs.
 */
package ru.lorrevio.client.v3.mvp.photoupload.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadScreen;

public final class PhotoUploadScreenPresenter_Factory implements Factory<PhotoUploadScreenPresenter> {
  /**
   * Resolved at each get(), never when the factory is constructed.
   */
  public final Provider<IPhotoUploadScreen> screenProvider;

  public PhotoUploadScreenPresenter_Factory(Provider<IPhotoUploadScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public PhotoUploadScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static PhotoUploadScreenPresenter_Factory create(
      Provider<IPhotoUploadScreen> screenProvider) {
    return new PhotoUploadScreenPresenter_Factory(screenProvider);
  }

  public static PhotoUploadScreenPresenter provideInstance(
      Provider<IPhotoUploadScreen> screenProvider) {
    // Resolves the screen and passes it to the constructor. newPhotoUploadScreenPresenter below
    // does the same with a screen the caller already holds.
    return new PhotoUploadScreenPresenter(screenProvider.get());
  }

  public static PhotoUploadScreenPresenter newPhotoUploadScreenPresenter(IPhotoUploadScreen screen) {
    return new PhotoUploadScreenPresenter(screen);
  }
}
