package ru.lorrevio.client.v3.domain.interactors.open_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import unnamed.AppScopes;

/**
 * The interactor builds its featured-photos availability checker itself from the sales controller
 * and the scopes, so this factory passes only those and the navigator.
 */
public final class OpenFeaturedPhotosShowcaseInteractor_Factory implements Factory<OpenFeaturedPhotosShowcaseInteractor> {
  public final Provider<ServiceSalesController> salesControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppScopes> scopesProvider;

  /**
   * The fields follow the interactor constructor's parameter order. Keep the constructor, create,
   * newOpenFeaturedPhotosShowcaseInteractor and provideInstance in step when a dependency is added
   * or removed.
   */
  public OpenFeaturedPhotosShowcaseInteractor_Factory(
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<AppScopes> scopesProvider) {
    this.salesControllerProvider = salesControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public OpenFeaturedPhotosShowcaseInteractor get() {
    // Each call resolves all three providers and builds a new interactor.
    return provideInstance(salesControllerProvider, navigatorProvider, scopesProvider);
  }

  public static OpenFeaturedPhotosShowcaseInteractor_Factory create(
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<AppScopes> scopesProvider) {
    return new OpenFeaturedPhotosShowcaseInteractor_Factory(salesControllerProvider, navigatorProvider, scopesProvider);
  }

  public static OpenFeaturedPhotosShowcaseInteractor newOpenFeaturedPhotosShowcaseInteractor(
      ServiceSalesController salesController, Navigator navigator, AppScopes scopes) {
    return new OpenFeaturedPhotosShowcaseInteractor(salesController, navigator, scopes);
  }

  public static OpenFeaturedPhotosShowcaseInteractor provideInstance(
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<AppScopes> scopesProvider) {
    // Providers are queried left to right. If one throws, the later providers are never queried
    // and no interactor is built.
    return new OpenFeaturedPhotosShowcaseInteractor(salesControllerProvider.get(), navigatorProvider.get(), scopesProvider.get());
  }
}
