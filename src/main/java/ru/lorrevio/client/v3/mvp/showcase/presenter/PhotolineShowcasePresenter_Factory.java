/*
 * Supplies PhotolineShowcasePresenter objects built from a photoline showcase view, an account
 * gateway, a Navigator and an AnalyticsManager. The factory holds only Providers. get() delegates
 * to provideInstance, which resolves all four and calls the presenter constructor. Each get()
 * therefore makes a new presenter, and the Providers decide whether the dependencies are shared.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.mvp.showcase.view.IPhotolineShowcaseView;

public final class PhotolineShowcasePresenter_Factory implements Factory<PhotolineShowcasePresenter> {
  public final Provider<IPhotolineShowcaseView> viewProvider;

  public final Provider<IAccountGateway> gatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AnalyticsManager> managerProvider;

  /**
   * Here the navigator comes before the analytics manager, the reverse of the gift view factory.
   * create(), newPhotolineShowcasePresenter and provideInstance all keep this order.
   */
  public PhotolineShowcasePresenter_Factory(Provider<IPhotolineShowcaseView> viewProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<Navigator> navigatorProvider,
      Provider<AnalyticsManager> managerProvider) {
    this.viewProvider = viewProvider;
    this.gatewayProvider = gatewayProvider;
    this.navigatorProvider = navigatorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public PhotolineShowcasePresenter get() {
    return provideInstance(viewProvider, gatewayProvider, navigatorProvider, managerProvider);
  }

  public static PhotolineShowcasePresenter_Factory create(
      Provider<IPhotolineShowcaseView> viewProvider, Provider<IAccountGateway> gatewayProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> managerProvider) {
    return new PhotolineShowcasePresenter_Factory(viewProvider, gatewayProvider, navigatorProvider, managerProvider);
  }

  public static PhotolineShowcasePresenter newPhotolineShowcasePresenter(
      IPhotolineShowcaseView view, IAccountGateway gateway, Navigator navigator,
      AnalyticsManager manager) {
    return new PhotolineShowcasePresenter(view, gateway, navigator, manager);
  }

  public static PhotolineShowcasePresenter provideInstance(
      Provider<IPhotolineShowcaseView> viewProvider, Provider<IAccountGateway> gatewayProvider,
      Provider<Navigator> navigatorProvider, Provider<AnalyticsManager> managerProvider) {
    // The Providers are resolved in the order view, gateway, navigator, manager. If any of them
    // throws, the remaining ones are not called and no presenter is returned.
    return new PhotolineShowcasePresenter(viewProvider.get(), gatewayProvider.get(), navigatorProvider.get(), managerProvider.get());
  }
}
