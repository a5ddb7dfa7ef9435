package ru.lorrevio.client.v3.mvp.maketop.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopView;

/**
 * Holds six providers and asks all of them on every get(); nothing is cached here. Whether
 * presenters share a payment fabric, account gateway or tracer depends only on how each provider
 * is bound.
 */
public final class MakeTopViewPresenter_Factory implements Factory<MakeTopViewPresenter> {
  public final Provider<IMakeTopView> viewProvider;

  public final Provider<IPaymentProviderFabric> paymentProviderFabricProvider;

  public final Provider<ServiceSalesController> serviceSalesControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public MakeTopViewPresenter_Factory(Provider<IMakeTopView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    this.viewProvider = viewProvider;
    this.paymentProviderFabricProvider = paymentProviderFabricProvider;
    this.serviceSalesControllerProvider = serviceSalesControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public MakeTopViewPresenter get() {
    return provideInstance(viewProvider, paymentProviderFabricProvider,
        serviceSalesControllerProvider, accountGatewayProvider, analyticsManagerProvider,
        performanceTracerProvider);
  }

  public static MakeTopViewPresenter_Factory create(Provider<IMakeTopView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new MakeTopViewPresenter_Factory(viewProvider, paymentProviderFabricProvider,
        serviceSalesControllerProvider, accountGatewayProvider, analyticsManagerProvider,
        performanceTracerProvider);
  }

  /**
   * Providers are read in constructor order: view, payment fabric, sales controller, account
   * gateway, analytics manager, then tracer. If one throws, the ones after it are not asked and no
   * presenter is built. Keep this argument order in step with the presenter constructor.
   */
  public static MakeTopViewPresenter provideInstance(Provider<IMakeTopView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new MakeTopViewPresenter(viewProvider.get(), paymentProviderFabricProvider.get(),
        serviceSalesControllerProvider.get(), accountGatewayProvider.get(),
        analyticsManagerProvider.get(), performanceTracerProvider.get());
  }

  /**
   * Passes each argument to the presenter as given, without asking any provider.
   */
  public static MakeTopViewPresenter newMakeTopViewPresenter(IMakeTopView view,
      IPaymentProviderFabric paymentProviderFabric,
      ServiceSalesController serviceSalesController, IAccountGateway accountGateway,
      AnalyticsManager analyticsManager, IPerformanceTracer performanceTracer) {
    return new MakeTopViewPresenter(view, paymentProviderFabric, serviceSalesController,
        accountGateway, analyticsManager, performanceTracer);
  }
}
