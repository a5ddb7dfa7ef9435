/*
 * Wires GiftsShowcasePresenter objects for Dagger from ten dependency providers. A factory made by
 * the constructor or create() only stores those providers. Each get() passes all ten to
 * provideInstance, which asks every provider for a value and feeds the values to the presenter
 * constructor in one fixed order. newGiftsShowcasePresenter does the same for callers holding
 * ready values. Nothing is cached, so each get() yields a separate presenter.
 */
package ru.lorrevio.client.v3.mvp.gifts.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.ComplaintController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import unnamed.AppPreferences;
import unnamed.BillingGateway;
import unnamed.ShowcaseContainer;

/**
 * Builds a GiftsShowcasePresenter over its screen (a ShowcaseContainer), the billing gateway, sales controller, analytics,
 * the payment tracer, the complaint controller, the navigator, the feature provider and the app preferences.
 */
public final class GiftsShowcasePresenter_Factory implements Factory<GiftsShowcasePresenter> {
  /**
   * The ShowcaseContainer from this provider goes first to the presenter constructor.
   */
  public final Provider<ShowcaseContainer> viewProvider;

  /**
   * Yields the BillingGateway used as the presenter's second constructor argument.
   */
  public final Provider<BillingGateway> paymentFabricProvider;

  public final Provider<ServiceSalesController> salesControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> tracerProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  /**
   * Holds a ComplaintController provider; its value fills the seventh presenter argument, the slot
   * that newGiftsShowcasePresenter names giftController.
   */
  public final Provider<ComplaintController> giftControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ApiFeatureProvider> apiFeatureProviderProvider;

  /**
   * Provider of AppPreferences, supplied as the last constructor argument.
   */
  public final Provider<AppPreferences> appSettingsProvider;

  /**
   * Providers are stored as passed, with no validation. All ten Provider types differ and Provider
   * is invariant in its type argument, so passing them in the wrong order fails to compile instead
   * of wiring the wrong dependency.
   */
  public GiftsShowcasePresenter_Factory(Provider<ShowcaseContainer> viewProvider,
      Provider<BillingGateway> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ComplaintController> giftControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<AppPreferences> appSettingsProvider) {
    this.viewProvider = viewProvider;
    this.paymentFabricProvider = paymentFabricProvider;
    this.salesControllerProvider = salesControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.tracerProvider = tracerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.giftControllerProvider = giftControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiFeatureProviderProvider = apiFeatureProviderProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Every call goes through provideInstance and so performs all ten provider lookups.
   */
  @Override
  public GiftsShowcasePresenter get() {
    return provideInstance(viewProvider, paymentFabricProvider, salesControllerProvider, analyticsManagerProvider, tracerProvider, analyticsControllerProvider, giftControllerProvider, navigatorProvider, apiFeatureProviderProvider, appSettingsProvider);
  }

  public static GiftsShowcasePresenter provideInstance(Provider<ShowcaseContainer> viewProvider,
      Provider<BillingGateway> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ComplaintController> giftControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<AppPreferences> appSettingsProvider) {
    // Arguments are evaluated left to right, so the view provider is queried first and the
    // AppPreferences provider last. A provider that throws stops construction before any later
    // provider is asked.
    return new GiftsShowcasePresenter(viewProvider.get(), paymentFabricProvider.get(), salesControllerProvider.get(), analyticsManagerProvider.get(), tracerProvider.get(), analyticsControllerProvider.get(), giftControllerProvider.get(), navigatorProvider.get(), apiFeatureProviderProvider.get(), appSettingsProvider.get());
  }

  public static GiftsShowcasePresenter_Factory create(Provider<ShowcaseContainer> viewProvider,
      Provider<BillingGateway> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<ComplaintController> giftControllerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<AppPreferences> appSettingsProvider) {
    return new GiftsShowcasePresenter_Factory(viewProvider, paymentFabricProvider, salesControllerProvider, analyticsManagerProvider, tracerProvider, analyticsControllerProvider, giftControllerProvider, navigatorProvider, apiFeatureProviderProvider, appSettingsProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as provideInstance, so a presenter built
   * by hand gets the same argument layout as one built through the providers.
   */
  public static GiftsShowcasePresenter newGiftsShowcasePresenter(ShowcaseContainer view, BillingGateway paymentFabric, ServiceSalesController salesController, AnalyticsManager analyticsManager, IPerformanceTracer tracer, AnalyticsController analyticsController, ComplaintController giftController, Navigator navigator, ApiFeatureProvider apiFeatureProvider, AppPreferences appSettings) {
    return new GiftsShowcasePresenter(view, paymentFabric, salesController, analyticsManager, tracer, analyticsController, giftController, navigator, apiFeatureProvider, appSettings);
  }
}
