/*
 * Builds VisitorsViewPresenter from ten dependencies: its view, a CometChannelDataBinder, a
 * PromoFactory, a HitListClickRouter, an IAccountGateway, a Navigator, three showcase-opening
 * interactors and an AnalyticsManager. Each dependency sits behind its own provider field. get()
 * passes all ten providers to provideInstance, which resolves them and calls the ten-argument
 * constructor. create builds a factory from providers, and newVisitorsViewPresenter constructs
 * from resolved values. Every path passes arguments by position, so the ten parameters must stay
 * in the same order in the fields, the constructor, all three static methods and the presenter
 * constructor.
 */
package ru.lorrevio.client.v3.mvp.visitors.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsView;
import ru.lorrevio.client.v3.ui.visitors.HitListClickRouter;

public final class VisitorsViewPresenter_Factory implements Factory<VisitorsViewPresenter> {
  public final Provider<IVisitorsView> viewProvider;

  public final Provider<CometChannelDataBinder> cometChannelDataBinderProvider;

  public final Provider<PromoFactory> promoFactoryProvider;

  public final Provider<HitListClickRouter> hitListClickRouterProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The three showcase interactor providers have distinct generic types, so swapping two of them
   * at a call site is a compile error rather than a silent mix-up. Swapping two parameters of the
   * same type would not be caught this way.
   */
  public final Provider<OpenPhotolineShowcaseInteractor> photolineShowcaseInteractorProvider;

  public final Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosShowcaseInteractorProvider;

  public final Provider<OpenGetUpShowcaseInteractor> getUpShowcaseInteractorProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Stores all ten providers unchecked and resolves none of them, so building the factory is cheap
   * and no dependency is created until get().
   */
  public VisitorsViewPresenter_Factory(Provider<IVisitorsView> viewProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<PromoFactory> promoFactoryProvider,
      Provider<HitListClickRouter> hitListClickRouterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<Navigator> navigatorProvider,
      Provider<OpenPhotolineShowcaseInteractor> photolineShowcaseInteractorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosShowcaseInteractorProvider,
      Provider<OpenGetUpShowcaseInteractor> getUpShowcaseInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.viewProvider = viewProvider;
    this.cometChannelDataBinderProvider = cometChannelDataBinderProvider;
    this.promoFactoryProvider = promoFactoryProvider;
    this.hitListClickRouterProvider = hitListClickRouterProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.navigatorProvider = navigatorProvider;
    this.photolineShowcaseInteractorProvider = photolineShowcaseInteractorProvider;
    this.featuredPhotosShowcaseInteractorProvider = featuredPhotosShowcaseInteractorProvider;
    this.getUpShowcaseInteractorProvider = getUpShowcaseInteractorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Delegates to provideInstance with the fields in declaration order; each call creates a new
   * presenter.
   */
  @Override
  public VisitorsViewPresenter get() {
    return provideInstance(viewProvider, cometChannelDataBinderProvider, promoFactoryProvider, hitListClickRouterProvider, accountGatewayProvider, navigatorProvider, photolineShowcaseInteractorProvider, featuredPhotosShowcaseInteractorProvider, getUpShowcaseInteractorProvider, analyticsManagerProvider);
  }

  /**
   * Resolves each provider once per call, from viewProvider through to analyticsManagerProvider,
   * because Java evaluates arguments left to right. For example, if the fifth provider,
   * accountGatewayProvider, throws, the first four values have already been obtained but the
   * presenter is never built. No value is reused between calls unless a provider itself returns
   * the same object.
   */
  public static VisitorsViewPresenter provideInstance(Provider<IVisitorsView> viewProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<PromoFactory> promoFactoryProvider,
      Provider<HitListClickRouter> hitListClickRouterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<Navigator> navigatorProvider,
      Provider<OpenPhotolineShowcaseInteractor> photolineShowcaseInteractorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosShowcaseInteractorProvider,
      Provider<OpenGetUpShowcaseInteractor> getUpShowcaseInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VisitorsViewPresenter(viewProvider.get(), cometChannelDataBinderProvider.get(), promoFactoryProvider.get(), hitListClickRouterProvider.get(), accountGatewayProvider.get(), navigatorProvider.get(), photolineShowcaseInteractorProvider.get(), featuredPhotosShowcaseInteractorProvider.get(), getUpShowcaseInteractorProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Takes the same ten providers as the constructor and returns the factory itself rather than a
   * presenter. No provider is resolved until get() is called on the result.
   */
  public static VisitorsViewPresenter_Factory create(Provider<IVisitorsView> viewProvider,
      Provider<CometChannelDataBinder> cometChannelDataBinderProvider,
      Provider<PromoFactory> promoFactoryProvider,
      Provider<HitListClickRouter> hitListClickRouterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<Navigator> navigatorProvider,
      Provider<OpenPhotolineShowcaseInteractor> photolineShowcaseInteractorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> featuredPhotosShowcaseInteractorProvider,
      Provider<OpenGetUpShowcaseInteractor> getUpShowcaseInteractorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VisitorsViewPresenter_Factory(viewProvider, cometChannelDataBinderProvider, promoFactoryProvider, hitListClickRouterProvider, accountGatewayProvider, navigatorProvider, photolineShowcaseInteractorProvider, featuredPhotosShowcaseInteractorProvider, getUpShowcaseInteractorProvider, analyticsManagerProvider);
  }

  /**
   * Skips providers and uses every argument as given, so the caller must supply all ten values in
   * constructor order.
   */
  public static VisitorsViewPresenter newVisitorsViewPresenter(IVisitorsView view,
      CometChannelDataBinder cometChannelDataBinder, PromoFactory promoFactory,
      HitListClickRouter hitListClickRouter, IAccountGateway accountGateway, Navigator navigator,
      OpenPhotolineShowcaseInteractor photolineShowcaseInteractor,
      OpenFeaturedPhotosShowcaseInteractor featuredPhotosShowcaseInteractor,
      OpenGetUpShowcaseInteractor getUpShowcaseInteractor, AnalyticsManager analyticsManager) {
    return new VisitorsViewPresenter(view, cometChannelDataBinder, promoFactory, hitListClickRouter, accountGateway, navigator, photolineShowcaseInteractor, featuredPhotosShowcaseInteractor, getUpShowcaseInteractor, analyticsManager);
  }
}
