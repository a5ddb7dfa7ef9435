/*
 * Assembles MakeTopViewPresenter from ten providers: a view, payment, sales, notice, account,
 * analytics, tracing, API feature and app-settings dependencies. The constructor and create only
 * store the providers, and nothing is resolved until get(), which forwards all ten to
 * provideInstance. That static method calls each provider once, in declaration order, and hands
 * the results by position to the presenter's constructor. The parameter order in create,
 * provideInstance and newMakeTopViewPresenter must therefore follow that constructor's order.
 */
package ru.lorrevio.client.v3.mvp.maketop.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopView;

public final class MakeTopViewPresenter_Factory implements Factory<MakeTopViewPresenter> {
  /**
   * Resolved again on every get(), so each presenter receives whatever IMakeTopView the binding
   * yields at that moment.
   */
  public final Provider<IMakeTopView> viewProvider;

  public final Provider<IPaymentProviderFabric> paymentFabricProvider;

  public final Provider<ServiceSalesController> salesControllerProvider;

  public final Provider<ApiNoticeListener> apiNoticeListenerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The provided type is itself named ApiFeatureProvider, which is why the field name ends in
   * Provider twice.
   */
  public final Provider<ApiFeatureProvider> apiFeatureProviderProvider;

  public final Provider<IPerformanceTracer> tracerProvider;

  public final Provider<IAppSettingsGateway> appSettingsProvider;

  /**
   * This is a different type from the one in analyticsManagerProvider, and the presenter receives
   * both: the manager as its sixth argument and this controller as its tenth.
   */
  public final Provider<AnalyticsController> analyticsControllerProvider;

  public MakeTopViewPresenter_Factory(Provider<IMakeTopView> viewProvider,
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<IAppSettingsGateway> appSettingsProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.viewProvider = viewProvider;
    this.paymentFabricProvider = paymentFabricProvider;
    this.salesControllerProvider = salesControllerProvider;
    this.apiNoticeListenerProvider = apiNoticeListenerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiFeatureProviderProvider = apiFeatureProviderProvider;
    this.tracerProvider = tracerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public MakeTopViewPresenter get() {
    // Routes through the static method so the instance path and the static path share a single
    // construction routine.
    return provideInstance(viewProvider, paymentFabricProvider, salesControllerProvider, apiNoticeListenerProvider, accountGatewayProvider, analyticsManagerProvider, apiFeatureProviderProvider, tracerProvider, appSettingsProvider, analyticsControllerProvider);
  }

  public static MakeTopViewPresenter provideInstance(Provider<IMakeTopView> viewProvider,
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<IAppSettingsGateway> appSettingsProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    // Each provider's get() runs once, left to right. If one throws, the later ones are never
    // called and no presenter is created. A null provider field fails here with a
    // NullPointerException, not when the factory is constructed.
    return new MakeTopViewPresenter(viewProvider.get(), paymentFabricProvider.get(), salesControllerProvider.get(), apiNoticeListenerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get(), apiFeatureProviderProvider.get(), tracerProvider.get(), appSettingsProvider.get(), analyticsControllerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the ten providers without resolving any of
   * them.
   */
  public static MakeTopViewPresenter_Factory create(Provider<IMakeTopView> viewProvider,
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<ApiNoticeListener> apiNoticeListenerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<IAppSettingsGateway> appSettingsProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new MakeTopViewPresenter_Factory(viewProvider, paymentFabricProvider, salesControllerProvider, apiNoticeListenerProvider, accountGatewayProvider, analyticsManagerProvider, apiFeatureProviderProvider, tracerProvider, appSettingsProvider, analyticsControllerProvider);
  }

  /**
   * Bypasses providers altogether and takes ready instances in the same positional order as the
   * presenter's constructor.
   */
  public static MakeTopViewPresenter newMakeTopViewPresenter(IMakeTopView view, IPaymentProviderFabric paymentFabric, ServiceSalesController salesController, ApiNoticeListener apiNoticeListener, IAccountGateway accountGateway, AnalyticsManager analyticsManager, ApiFeatureProvider apiFeatureProvider, IPerformanceTracer tracer, IAppSettingsGateway appSettings, AnalyticsController analyticsController) {
    return new MakeTopViewPresenter(view, paymentFabric, salesController, apiNoticeListener, accountGateway, analyticsManager, apiFeatureProvider, tracer, appSettings, analyticsController);
  }
}
