/*
 * Builds FeaturePhotoListViewPresenter objects for Dagger from three providers: the list view, a
 * Navigator, and an OpenFeaturedPhotosShowcaseInteractor. get() passes all three held providers to
 * provideInstance(), which reads each one and feeds the results, in that order, to the presenter
 * constructor. create() only stores providers, and newFeaturePhotoListViewPresenter() takes
 * resolved objects.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoListView;

public final class FeaturePhotoListViewPresenter_Factory implements Factory<FeaturePhotoListViewPresenter> {
  public final Provider<IFeaturePhotoListView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider;

  /**
   * The three parameters come in view, navigator, interactor order, the same order both static
   * builders use.
   */
  public FeaturePhotoListViewPresenter_Factory(Provider<IFeaturePhotoListView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeaturePhotoListViewPresenter get() {
    return provideInstance(viewProvider, navigatorProvider, interactorProvider);
  }

  public static FeaturePhotoListViewPresenter_Factory create(
      Provider<IFeaturePhotoListView> viewProvider, Provider<Navigator> navigatorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider) {
    return new FeaturePhotoListViewPresenter_Factory(viewProvider, navigatorProvider, interactorProvider);
  }

  public static FeaturePhotoListViewPresenter newFeaturePhotoListViewPresenter(
      IFeaturePhotoListView view, Navigator navigator, OpenFeaturedPhotosShowcaseInteractor interactor) {
    return new FeaturePhotoListViewPresenter(view, navigator, interactor);
  }

  public static FeaturePhotoListViewPresenter provideInstance(
      Provider<IFeaturePhotoListView> viewProvider, Provider<Navigator> navigatorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider) {
    // Java evaluates arguments left to right, so the view is resolved before the navigator and the
    // interactor; a provider that throws stops the build before any presenter exists.
    return new FeaturePhotoListViewPresenter(viewProvider.get(), navigatorProvider.get(), interactorProvider.get());
  }
}
