/*
 * Builds GiftsCategoryPresenter objects for Dagger from a category view provider and a session
 * settings gateway provider. Both providers are captured when the factory is made and resolved
 * inside provideInstance, which get() calls once per request, so each presenter receives freshly
 * looked-up dependencies. newGiftsCategoryPresenter covers the case where both values are already
 * at hand.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsCategoryView;

public final class GiftsCategoryPresenter_Factory implements Factory<GiftsCategoryPresenter> {
  public final Provider<IGiftsCategoryView> viewProvider;

  /**
   * Supplies the ISessionSettingsGateway passed as the presenter's second constructor argument.
   */
  public final Provider<ISessionSettingsGateway> gatewayProvider;

  public GiftsCategoryPresenter_Factory(Provider<IGiftsCategoryView> viewProvider,
      Provider<ISessionSettingsGateway> gatewayProvider) {
    this.viewProvider = viewProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public GiftsCategoryPresenter get() {
    return provideInstance(viewProvider, gatewayProvider);
  }

  public static GiftsCategoryPresenter_Factory create(Provider<IGiftsCategoryView> viewProvider,
      Provider<ISessionSettingsGateway> gatewayProvider) {
    return new GiftsCategoryPresenter_Factory(viewProvider, gatewayProvider);
  }

  public static GiftsCategoryPresenter newGiftsCategoryPresenter(IGiftsCategoryView view,
      ISessionSettingsGateway sessionSettingsGateway) {
    return new GiftsCategoryPresenter(view, sessionSettingsGateway);
  }

  public static GiftsCategoryPresenter provideInstance(Provider<IGiftsCategoryView> viewProvider,
      Provider<ISessionSettingsGateway> gatewayProvider) {
    // The view comes first and the gateway second, matching the GiftsCategoryPresenter
    // constructor; each call produces a new presenter.
    return new GiftsCategoryPresenter(viewProvider.get(), gatewayProvider.get());
  }
}
