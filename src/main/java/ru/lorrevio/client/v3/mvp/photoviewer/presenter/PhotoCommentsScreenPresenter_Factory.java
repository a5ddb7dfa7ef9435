/*
 * Creates PhotoCommentsScreenPresenter objects for Dagger from a provider of the
 * IPhotoCommentsScreen the presenter works with. Each get() resolves the screen provider once and
 * builds a new presenter.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsScreen;

public final class PhotoCommentsScreenPresenter_Factory implements Factory<PhotoCommentsScreenPresenter> {
  public final Provider<IPhotoCommentsScreen> screenProvider;

  public PhotoCommentsScreenPresenter_Factory(Provider<IPhotoCommentsScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public PhotoCommentsScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static PhotoCommentsScreenPresenter_Factory create(Provider<IPhotoCommentsScreen> screenProvider) {
    return new PhotoCommentsScreenPresenter_Factory(screenProvider);
  }

  /**
   * Builds the presenter directly, for callers that already hold the screen.
   */
  public static PhotoCommentsScreenPresenter newPhotoCommentsScreenPresenter(IPhotoCommentsScreen screen) {
    return new PhotoCommentsScreenPresenter(screen);
  }

  /**
   * The screen is fetched when this method runs, so each presenter receives whatever the provider
   * returns at that moment.
   */
  public static PhotoCommentsScreenPresenter provideInstance(Provider<IPhotoCommentsScreen> screenProvider) {
    return new PhotoCommentsScreenPresenter(screenProvider.get());
  }
}
