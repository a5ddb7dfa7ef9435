/*
 * Creates VipCardsPromoPresenter objects from a view provider and a Navigator provider. get()
 * forwards the stored providers to provideInstance, which resolves both and calls the presenter
 * constructor. create and newVipCardsPromoPresenter return a factory or a presenter, built from
 * providers or from plain values.
 */
package ru.lorrevio.client.v3.mvp.vipcardspromo.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.vipcardspromo.view.IVipCardsPromoView;

public final class VipCardsPromoPresenter_Factory implements Factory<VipCardsPromoPresenter> {
  public final Provider<IVipCardsPromoView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public VipCardsPromoPresenter_Factory(Provider<IVipCardsPromoView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public VipCardsPromoPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  /**
   * The view is resolved before the navigator. Nothing is cached here, so every call builds a new
   * presenter and asks each provider again.
   */
  public static VipCardsPromoPresenter provideInstance(Provider<IVipCardsPromoView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    return new VipCardsPromoPresenter(viewProvider.get(), navigatorProvider.get());
  }

  public static VipCardsPromoPresenter_Factory create(Provider<IVipCardsPromoView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    return new VipCardsPromoPresenter_Factory(viewProvider, navigatorProvider);
  }

  public static VipCardsPromoPresenter newVipCardsPromoPresenter(IVipCardsPromoView view,
      Navigator navigator) {
    return new VipCardsPromoPresenter(view, navigator);
  }
}
