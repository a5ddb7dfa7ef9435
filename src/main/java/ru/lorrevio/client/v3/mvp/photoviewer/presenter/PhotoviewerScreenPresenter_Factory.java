/*
 * Creates PhotoviewerScreenPresenter objects for Dagger from a provider of IPhotoviewerScreen,
 * resolving it once per get() and building a new presenter each time.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen;

public final class PhotoviewerScreenPresenter_Factory implements Factory<PhotoviewerScreenPresenter> {
  public final Provider<IPhotoviewerScreen> screenProvider;

  public PhotoviewerScreenPresenter_Factory(Provider<IPhotoviewerScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public PhotoviewerScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  /**
   * Static form of the constructor. The provider is kept unresolved until get() is called.
   */
  public static PhotoviewerScreenPresenter_Factory create(Provider<IPhotoviewerScreen> screenProvider) {
    return new PhotoviewerScreenPresenter_Factory(screenProvider);
  }

  public static PhotoviewerScreenPresenter newPhotoviewerScreenPresenter(IPhotoviewerScreen screen) {
    return new PhotoviewerScreenPresenter(screen);
  }

  public static PhotoviewerScreenPresenter provideInstance(Provider<IPhotoviewerScreen> screenProvider) {
    // The screen is fetched when this runs, so the presenter gets whatever the provider returns at
    // that moment.
    return new PhotoviewerScreenPresenter(screenProvider.get());
  }
}
