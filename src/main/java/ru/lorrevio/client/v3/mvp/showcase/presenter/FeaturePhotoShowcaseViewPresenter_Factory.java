/*
 * Wires FeaturePhotoShowcaseViewPresenter with four collaborators: the showcase view, an
 * interactor that opens the featured photos showcase, an account gateway and a navigator. create()
 * or the constructor stores the four Providers. get() then calls provideInstance, which resolves
 * each Provider and passes the results to the presenter constructor. Nothing is cached, so every
 * get() builds a new presenter and asks each Provider again.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseView;

public final class FeaturePhotoShowcaseViewPresenter_Factory implements Factory<FeaturePhotoShowcaseViewPresenter> {
  public final Provider<IFeaturePhotoShowcaseView> viewProvider;

  public final Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider;

  public final Provider<IAccountGateway> gatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The Providers are stored without being called, so building the factory resolves none of the
   * four dependencies.
   */
  public FeaturePhotoShowcaseViewPresenter_Factory(Provider<IFeaturePhotoShowcaseView> viewProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.gatewayProvider = gatewayProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public FeaturePhotoShowcaseViewPresenter get() {
    return provideInstance(viewProvider, interactorProvider, gatewayProvider, navigatorProvider);
  }

  public static FeaturePhotoShowcaseViewPresenter_Factory create(
      Provider<IFeaturePhotoShowcaseView> viewProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<Navigator> navigatorProvider) {
    return new FeaturePhotoShowcaseViewPresenter_Factory(viewProvider, interactorProvider, gatewayProvider, navigatorProvider);
  }

  /**
   * Builds the presenter from four ready instances and never touches the Providers.
   */
  public static FeaturePhotoShowcaseViewPresenter newFeaturePhotoShowcaseViewPresenter(
      IFeaturePhotoShowcaseView view, OpenFeaturedPhotosShowcaseInteractor interactor,
      IAccountGateway gateway, Navigator navigator) {
    return new FeaturePhotoShowcaseViewPresenter(view, interactor, gateway, navigator);
  }

  public static FeaturePhotoShowcaseViewPresenter provideInstance(
      Provider<IFeaturePhotoShowcaseView> viewProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> interactorProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<Navigator> navigatorProvider) {
    // Java evaluates the arguments left to right, so the Providers are asked in this order: view,
    // interactor, gateway, navigator. If one throws, the later ones are never asked and no
    // presenter is created.
    return new FeaturePhotoShowcaseViewPresenter(viewProvider.get(), interactorProvider.get(), gatewayProvider.get(), navigatorProvider.get());
  }
}
