/*
 * Assembles GiftShowcaseViewPresenter from a gift showcase view, an account gateway, an
 * AnalyticsManager and a Navigator. The factory only stores the four Providers. Each get() goes
 * through provideInstance, which resolves them and constructs a new presenter, so repeated calls
 * give distinct objects.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.mvp.showcase.view.IGiftShowcaseView;

public final class GiftShowcaseViewPresenter_Factory implements Factory<GiftShowcaseViewPresenter> {
  public final Provider<IGiftShowcaseView> viewProvider;

  public final Provider<IAccountGateway> gatewayProvider;

  public final Provider<AnalyticsManager> managerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The parameter order here is view, gateway, manager, navigator.
   * PhotolineShowcasePresenter_Factory puts the navigator before the manager, so code calling
   * create() or this constructor must follow this class's order.
   */
  public GiftShowcaseViewPresenter_Factory(Provider<IGiftShowcaseView> viewProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<AnalyticsManager> managerProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.gatewayProvider = gatewayProvider;
    this.managerProvider = managerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GiftShowcaseViewPresenter get() {
    return provideInstance(viewProvider, gatewayProvider, managerProvider, navigatorProvider);
  }

  public static GiftShowcaseViewPresenter_Factory create(Provider<IGiftShowcaseView> viewProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<AnalyticsManager> managerProvider,
      Provider<Navigator> navigatorProvider) {
    return new GiftShowcaseViewPresenter_Factory(viewProvider, gatewayProvider, managerProvider, navigatorProvider);
  }

  public static GiftShowcaseViewPresenter newGiftShowcaseViewPresenter(IGiftShowcaseView view,
      IAccountGateway gateway, AnalyticsManager manager, Navigator navigator) {
    return new GiftShowcaseViewPresenter(view, gateway, manager, navigator);
  }

  public static GiftShowcaseViewPresenter provideInstance(Provider<IGiftShowcaseView> viewProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<AnalyticsManager> managerProvider,
      Provider<Navigator> navigatorProvider) {
    // The arguments are evaluated left to right, so the Providers are asked in
    // constructor-parameter order. An exception from one of them stops the rest.
    return new GiftShowcaseViewPresenter(viewProvider.get(), gatewayProvider.get(), managerProvider.get(), navigatorProvider.get());
  }
}
