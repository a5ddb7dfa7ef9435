/*
 * Dagger factory for the showcase view presenter, which is built from the showcase view and a
 * store interactor. The two providers are kept as they were given. On each get, both are asked for
 * a value and passed to the constructor, the view first and then the interactor.
 * newGooglePlayDebugShowcaseViewPresenter takes both objects directly.
 */
package ru.lorrevio.client.v3.mvp.playdebug.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseView;

public final class GooglePlayDebugShowcaseViewPresenter_Factory implements Factory<GooglePlayDebugShowcaseViewPresenter> {
  public final Provider<IGooglePlayDebugShowcaseView> viewProvider;

  public final Provider<IStoreInteractor> storeInteractorProvider;

  public GooglePlayDebugShowcaseViewPresenter_Factory(Provider<IGooglePlayDebugShowcaseView> viewProvider,
      Provider<IStoreInteractor> storeInteractorProvider) {
    this.viewProvider = viewProvider;
    this.storeInteractorProvider = storeInteractorProvider;
  }

  @Override
  public GooglePlayDebugShowcaseViewPresenter get() {
    return provideInstance(viewProvider, storeInteractorProvider);
  }

  public static GooglePlayDebugShowcaseViewPresenter provideInstance(
      Provider<IGooglePlayDebugShowcaseView> viewProvider,
      Provider<IStoreInteractor> storeInteractorProvider) {
    // Each get asks both providers again and builds a new presenter; nothing is cached.
    return new GooglePlayDebugShowcaseViewPresenter(viewProvider.get(), storeInteractorProvider.get());
  }

  public static GooglePlayDebugShowcaseViewPresenter_Factory create(
      Provider<IGooglePlayDebugShowcaseView> viewProvider,
      Provider<IStoreInteractor> storeInteractorProvider) {
    // Each create call wraps the given providers in a new factory.
    return new GooglePlayDebugShowcaseViewPresenter_Factory(viewProvider, storeInteractorProvider);
  }

  public static GooglePlayDebugShowcaseViewPresenter newGooglePlayDebugShowcaseViewPresenter(
      IGooglePlayDebugShowcaseView view, IStoreInteractor storeInteractor) {
    return new GooglePlayDebugShowcaseViewPresenter(view, storeInteractor);
  }
}
