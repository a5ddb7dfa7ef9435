/*
 * Dagger factory for the popularity presenter, which needs its view and the two interactors that
 * open the get-up and photoline showcases. The factory keeps the three providers. On each get, it
 * asks each provider for a value and passes them to the constructor in the order view, get-up
 * interactor, photoline interactor. Code that already holds the three objects can call
 * newPopularityPresenter and skip the providers.
 */
package ru.lorrevio.client.v3.mvp.popularity.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.popularity.view.IPopularityView;

public final class PopularityPresenter_Factory implements Factory<PopularityPresenter> {
  public final Provider<IPopularityView> viewProvider;

  public final Provider<OpenGetUpShowcaseInteractor> openGetUpShowcaseInteractorProvider;

  public final Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider;

  public PopularityPresenter_Factory(Provider<IPopularityView> viewProvider,
      Provider<OpenGetUpShowcaseInteractor> openGetUpShowcaseInteractorProvider,
      Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider) {
    this.viewProvider = viewProvider;
    this.openGetUpShowcaseInteractorProvider = openGetUpShowcaseInteractorProvider;
    this.openPhotolineShowcaseInteractorProvider = openPhotolineShowcaseInteractorProvider;
  }

  @Override
  public PopularityPresenter get() {
    return provideInstance(viewProvider, openGetUpShowcaseInteractorProvider, openPhotolineShowcaseInteractorProvider);
  }

  public static PopularityPresenter provideInstance(Provider<IPopularityView> viewProvider,
      Provider<OpenGetUpShowcaseInteractor> openGetUpShowcaseInteractorProvider,
      Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider) {
    // The providers are called on every get, so each presenter receives whatever they return at
    // that moment; with providers that create objects, two presenters share no interactor.
    return new PopularityPresenter(viewProvider.get(), openGetUpShowcaseInteractorProvider.get(),
        openPhotolineShowcaseInteractorProvider.get());
  }

  /**
   * Each create returns a new factory around the given providers; nothing is cached here.
   */
  public static PopularityPresenter_Factory create(Provider<IPopularityView> viewProvider,
      Provider<OpenGetUpShowcaseInteractor> openGetUpShowcaseInteractorProvider,
      Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider) {
    return new PopularityPresenter_Factory(viewProvider, openGetUpShowcaseInteractorProvider,
        openPhotolineShowcaseInteractorProvider);
  }

  public static PopularityPresenter newPopularityPresenter(IPopularityView view,
      OpenGetUpShowcaseInteractor openGetUpShowcaseInteractor,
      OpenPhotolineShowcaseInteractor openPhotolineShowcaseInteractor) {
    return new PopularityPresenter(view, openGetUpShowcaseInteractor, openPhotolineShowcaseInteractor);
  }
}
