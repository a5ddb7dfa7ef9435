/*
 * Creates PhotoviewerViewPresenter objects for Dagger from providers of an IPhotoviewerView and a
 * Navigator. Each get() passes both providers to provideInstance, which resolves them and
 * constructs a fresh presenter. The factory holds no presenter between calls.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerView;

public final class PhotoviewerViewPresenter_Factory implements Factory<PhotoviewerViewPresenter> {
  public final Provider<IPhotoviewerView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Only stores the providers. Nothing is checked or resolved here, so a null provider fails only
   * when get() calls it.
   */
  public PhotoviewerViewPresenter_Factory(Provider<IPhotoviewerView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PhotoviewerViewPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  public static PhotoviewerViewPresenter_Factory create(Provider<IPhotoviewerView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    return new PhotoviewerViewPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static PhotoviewerViewPresenter newPhotoviewerViewPresenter(IPhotoviewerView view, Navigator navigator) {
    // Does not use the providers; the caller passes the view and navigator already resolved.
    return new PhotoviewerViewPresenter(view, navigator);
  }

  public static PhotoviewerViewPresenter provideInstance(Provider<IPhotoviewerView> viewProvider, Provider<Navigator> navigatorProvider) {
    // Resolves the view, then the navigator, in constructor order, with one request to each
    // provider per call.
    return new PhotoviewerViewPresenter(viewProvider.get(), navigatorProvider.get());
  }
}
