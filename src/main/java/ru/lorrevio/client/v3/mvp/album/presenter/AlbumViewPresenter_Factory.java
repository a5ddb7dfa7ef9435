/*
 * Builds AlbumViewPresenter objects from a view provider and a navigator provider. get() hands
 * both stored providers to provideInstance, which resolves the view and then the navigator and
 * constructs a new presenter.
 */
package ru.lorrevio.client.v3.mvp.album.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.album.view.IAlbumView;

public final class AlbumViewPresenter_Factory implements Factory<AlbumViewPresenter> {
  public final Provider<IAlbumView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public AlbumViewPresenter_Factory(
      Provider<IAlbumView> viewProvider, Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AlbumViewPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  /**
   * Equivalent to the constructor; the providers are stored unresolved, so a failing or null
   * provider surfaces on get(), not here.
   */
  public static AlbumViewPresenter_Factory create(
      Provider<IAlbumView> viewProvider, Provider<Navigator> navigatorProvider) {
    return new AlbumViewPresenter_Factory(viewProvider, navigatorProvider);
  }

  /**
   * Takes resolved objects and performs no lookups.
   */
  public static AlbumViewPresenter newAlbumViewPresenter(IAlbumView view, Navigator navigator) {
    return new AlbumViewPresenter(view, navigator);
  }

  public static AlbumViewPresenter provideInstance(
      Provider<IAlbumView> viewProvider, Provider<Navigator> navigatorProvider) {
    return new AlbumViewPresenter(viewProvider.get(), navigatorProvider.get());
  }
}
