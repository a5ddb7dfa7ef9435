/*
 * Creates PhotoCommentsViewPresenter objects for Dagger, pairing an IPhotoCommentsView with a
 * Navigator. get() resolves both providers through provideInstance and constructs a new presenter
 * each time. newPhotoCommentsViewPresenter takes both values directly instead.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsView;

public final class PhotoCommentsViewPresenter_Factory implements Factory<PhotoCommentsViewPresenter> {
  public final Provider<IPhotoCommentsView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The providers are stored unresolved, so neither the view nor the navigator is requested until
   * get() runs.
   */
  public PhotoCommentsViewPresenter_Factory(Provider<IPhotoCommentsView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PhotoCommentsViewPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  public static PhotoCommentsViewPresenter_Factory create(
      Provider<IPhotoCommentsView> viewProvider, Provider<Navigator> navigatorProvider) {
    return new PhotoCommentsViewPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static PhotoCommentsViewPresenter newPhotoCommentsViewPresenter(IPhotoCommentsView view, Navigator navigator) {
    return new PhotoCommentsViewPresenter(view, navigator);
  }

  public static PhotoCommentsViewPresenter provideInstance(Provider<IPhotoCommentsView> viewProvider, Provider<Navigator> navigatorProvider) {
    // The view is requested before the navigator, matching the presenter constructor's parameter
    // order. Each call makes one request to each provider.
    return new PhotoCommentsViewPresenter(viewProvider.get(), navigatorProvider.get());
  }
}
