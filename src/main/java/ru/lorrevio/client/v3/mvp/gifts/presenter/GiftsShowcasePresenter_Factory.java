package ru.lorrevio.client.v3.mvp.gifts.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.GiftsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsShowcaseView;

/**
 * Ten dependencies, each behind its own provider. None is resolved when the factory is built.
 * Every get() resolves all ten and builds a new presenter.
 */
public final class GiftsShowcasePresenter_Factory implements Factory<GiftsShowcasePresenter> {
  public final Provider<IGiftsShowcaseView> viewProvider;

  public final Provider<IPaymentProviderFabric> paymentProviderFabricProvider;

  public final Provider<ServiceSalesController> serviceSalesControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  public final Provider<GiftsController> giftsControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The same ten-parameter order appears in this constructor, create(),
   * newGiftsShowcasePresenter() and provideInstance(). Adding or removing a dependency means
   * editing all four in step. Fields are assigned without null checks, so a null provider fails
   * only at get().
   */
  public GiftsShowcasePresenter_Factory(Provider<IGiftsShowcaseView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<GiftsController> giftsControllerProvider, Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.paymentProviderFabricProvider = paymentProviderFabricProvider;
    this.serviceSalesControllerProvider = serviceSalesControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.giftsControllerProvider = giftsControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GiftsShowcasePresenter get() {
    return provideInstance(viewProvider, paymentProviderFabricProvider,
        serviceSalesControllerProvider, accountGatewayProvider, appSettingsGatewayProvider, analyticsManagerProvider, performanceTracerProvider, analyticsControllerProvider, giftsControllerProvider, navigatorProvider);
  }

  /**
   * Returns a new factory on every call, unlike the dependency-free factories that share one
   * INSTANCE.
   */
  public static GiftsShowcasePresenter_Factory create(Provider<IGiftsShowcaseView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<GiftsController> giftsControllerProvider, Provider<Navigator> navigatorProvider) {
    return new GiftsShowcasePresenter_Factory(viewProvider, paymentProviderFabricProvider,
        serviceSalesControllerProvider, accountGatewayProvider, appSettingsGatewayProvider, analyticsManagerProvider, performanceTracerProvider, analyticsControllerProvider, giftsControllerProvider, navigatorProvider);
  }

  /**
   * Bypasses every provider, so callers must supply all ten dependencies already built, in
   * constructor order.
   */
  public static GiftsShowcasePresenter newGiftsShowcasePresenter(IGiftsShowcaseView view,
      IPaymentProviderFabric paymentProviderFabric,
      ServiceSalesController serviceSalesController, IAccountGateway accountGateway,
      IAppSettingsGateway appSettingsGateway,
      AnalyticsManager analyticsManager,
      IPerformanceTracer performanceTracer,
      AnalyticsController analyticsController,
      GiftsController giftsController, Navigator navigator) {
    return new GiftsShowcasePresenter(view, paymentProviderFabric, serviceSalesController, accountGateway, appSettingsGateway, analyticsManager, performanceTracer, analyticsController, giftsController, navigator);
  }

  public static GiftsShowcasePresenter provideInstance(Provider<IGiftsShowcaseView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<GiftsController> giftsControllerProvider, Provider<Navigator> navigatorProvider) {
    // Providers are called left to right, from the view to the navigator. If any one throws, the
    // providers after it are skipped and no presenter is created. For example, a failure in the
    // fifth, appSettingsGatewayProvider, leaves the last five untouched.
    return new GiftsShowcasePresenter(viewProvider.get(), paymentProviderFabricProvider.get(),
        serviceSalesControllerProvider.get(), accountGatewayProvider.get(), appSettingsGatewayProvider.get(), analyticsManagerProvider.get(), performanceTracerProvider.get(), analyticsControllerProvider.get(), giftsControllerProvider.get(),navigatorProvider.get());
  }
}
