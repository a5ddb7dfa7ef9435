/*
 * Produces OpenFeaturedPhotosShowcaseInteractor objects for Dagger from three dependencies: a
 * ServiceSalesController, a Navigator and AppScopes. get() passes the stored providers to
 * provideInstance, which asks each one for a value and hands the three to the constructor.
 * create() only bundles providers, and newOpenFeaturedPhotosShowcaseInteractor builds from values
 * the caller already has.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import unnamed.AppScopes;

public final class OpenFeaturedPhotosShowcaseInteractor_Factory implements Factory<OpenFeaturedPhotosShowcaseInteractor> {
  public final Provider<ServiceSalesController> salesControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AppScopes> scopesProvider;

  /**
   * Stores the providers without calling them, so building the factory does not resolve any
   * dependency.
   */
  public OpenFeaturedPhotosShowcaseInteractor_Factory(Provider<ServiceSalesController> salesControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppScopes> scopesProvider) {
    this.salesControllerProvider = salesControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public OpenFeaturedPhotosShowcaseInteractor get() {
    // Each call builds a new interactor, and the factory holds no instance between calls.
    return provideInstance(salesControllerProvider, navigatorProvider, scopesProvider);
  }

  public static OpenFeaturedPhotosShowcaseInteractor provideInstance(Provider<ServiceSalesController> salesControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppScopes> scopesProvider) {
    // Java evaluates these arguments left to right, so the sales controller is resolved first,
    // then the navigator, then the scopes, which is also the constructor's parameter order.
    return new OpenFeaturedPhotosShowcaseInteractor(salesControllerProvider.get(), navigatorProvider.get(), scopesProvider.get());
  }

  public static OpenFeaturedPhotosShowcaseInteractor_Factory create(Provider<ServiceSalesController> salesControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AppScopes> scopesProvider) {
    return new OpenFeaturedPhotosShowcaseInteractor_Factory(salesControllerProvider, navigatorProvider, scopesProvider);
  }

  public static OpenFeaturedPhotosShowcaseInteractor newOpenFeaturedPhotosShowcaseInteractor(ServiceSalesController salesController, Navigator navigator, AppScopes scopes) {
    return new OpenFeaturedPhotosShowcaseInteractor(salesController, navigator, scopes);
  }
}
