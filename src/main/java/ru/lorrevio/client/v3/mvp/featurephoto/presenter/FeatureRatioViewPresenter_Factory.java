/*
 * Builds FeatureRatioViewPresenter objects for Dagger from an IFeatureRatioView provider and an
 * OpenFeaturedPhotosShowcaseInteractor provider, the same interactor type the list presenter
 * takes. get() sends both held providers to provideInstance(), which resolves them view first and
 * constructs a fresh presenter. create() and newFeatureRatioViewPresenter() give static paths from
 * providers or from resolved objects.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioView;

public final class FeatureRatioViewPresenter_Factory implements Factory<FeatureRatioViewPresenter> {
  public final Provider<IFeatureRatioView> viewProvider;

  public final Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider;

  /**
   * Both providers are kept unread until get().
   */
  public FeatureRatioViewPresenter_Factory(Provider<IFeatureRatioView> viewProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeatureRatioViewPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static FeatureRatioViewPresenter_Factory create(
      Provider<IFeatureRatioView> viewProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider) {
    return new FeatureRatioViewPresenter_Factory(viewProvider, interactorProvider);
  }

  public static FeatureRatioViewPresenter newFeatureRatioViewPresenter(IFeatureRatioView view,
      OpenFeaturedPhotosShowcaseInteractor interactor) {
    return new FeatureRatioViewPresenter(view, interactor);
  }

  public static FeatureRatioViewPresenter provideInstance(
      Provider<IFeatureRatioView> viewProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider) {
    // If the view provider throws, the interactor provider is never asked.
    return new FeatureRatioViewPresenter(viewProvider.get(), interactorProvider.get());
  }
}
