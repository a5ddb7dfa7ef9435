/*
 * Makes AlbumScreenPresenter objects that depend only on an IAlbumScreen. get() delegates to
 * provideInstance, which resolves the screen provider once and wraps the result in a new
 * presenter.
 */
package ru.lorrevio.client.v3.mvp.album.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.album.view.IAlbumScreen;

public final class AlbumScreenPresenter_Factory implements Factory<AlbumScreenPresenter> {
  public final Provider<IAlbumScreen> screenProvider;

  public AlbumScreenPresenter_Factory(Provider<IAlbumScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  /**
   * A new presenter per call, even when the provider returns the same screen.
   */
  @Override
  public AlbumScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static AlbumScreenPresenter_Factory create(Provider<IAlbumScreen> screenProvider) {
    return new AlbumScreenPresenter_Factory(screenProvider);
  }

  /**
   * Builds from a screen already in hand, skipping the provider.
   */
  public static AlbumScreenPresenter newAlbumScreenPresenter(IAlbumScreen screen) {
    return new AlbumScreenPresenter(screen);
  }

  public static AlbumScreenPresenter provideInstance(Provider<IAlbumScreen> screenProvider) {
    return new AlbumScreenPresenter(screenProvider.get());
  }
}
