/*
 * Builds GdprRejectPresenter objects for Dagger from a view provider and a GdprRejectInteractor
 * provider. Both are stored at construction and resolved only inside provideInstance, which get()
 * calls. newGdprRejectPresenter serves callers that already hold a view and an interactor.
 */
package ru.lorrevio.client.v3.mvp.gdpr.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.GdprRejectInteractor;
import ru.lorrevio.client.v3.mvp.gdpr.view.IGdprRejectView;

public final class GdprRejectPresenter_Factory implements Factory<GdprRejectPresenter> {
  public final Provider<IGdprRejectView> viewProvider;

  public final Provider<GdprRejectInteractor> interactorProvider;

  public GdprRejectPresenter_Factory(Provider<IGdprRejectView> viewProvider,
      Provider<GdprRejectInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GdprRejectPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static GdprRejectPresenter_Factory create(Provider<IGdprRejectView> viewProvider,
      Provider<GdprRejectInteractor> interactorProvider) {
    return new GdprRejectPresenter_Factory(viewProvider, interactorProvider);
  }

  public static GdprRejectPresenter newGdprRejectPresenter(IGdprRejectView view,
      GdprRejectInteractor interactor) {
    return new GdprRejectPresenter(view, interactor);
  }

  public static GdprRejectPresenter provideInstance(Provider<IGdprRejectView> viewProvider,
      Provider<GdprRejectInteractor> interactorProvider) {
    // The view is fetched before the interactor because Java evaluates arguments left to right.
    // Each call creates a new presenter with fresh lookups from both providers.
    return new GdprRejectPresenter(viewProvider.get(), interactorProvider.get());
  }
}
