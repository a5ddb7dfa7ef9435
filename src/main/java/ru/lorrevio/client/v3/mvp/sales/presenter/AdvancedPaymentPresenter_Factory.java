/*
 * Builds AdvancedPaymentPresenter objects for Dagger from six dependency providers: the payments
 * view, the service sales controller, the payment form cookies controller, the payment provider
 * fabric, the analytics manager and the performance tracer. The factory holds the providers, and
 * each get() resolves all six and passes them to the presenter constructor, so every call makes a
 * new presenter. The static helpers run the same construction either with providers (create,
 * provideInstance) or with objects that are already resolved (newAdvancedPaymentPresenter).
 */
package ru.lorrevio.client.v3.mvp.sales.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.billing.controllers.PaymentFormCookiesController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.sales.view.IAdvancedPaymentsView;

public final class AdvancedPaymentPresenter_Factory implements Factory<AdvancedPaymentPresenter> {
  /**
   * Providers are stored unresolved and nothing is fetched until get() runs, so a dependency is
   * only needed when a presenter is actually requested.
   */
  public final Provider<IAdvancedPaymentsView> viewProvider;

  public final Provider<ServiceSalesController> salesControllerProvider;

  public final Provider<PaymentFormCookiesController> cookiesControllerProvider;

  public final Provider<IPaymentProviderFabric> paymentProviderFabricProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public AdvancedPaymentPresenter_Factory(Provider<IAdvancedPaymentsView> viewProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<PaymentFormCookiesController> cookiesControllerProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    this.viewProvider = viewProvider;
    this.salesControllerProvider = salesControllerProvider;
    this.cookiesControllerProvider = cookiesControllerProvider;
    this.paymentProviderFabricProvider = paymentProviderFabricProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers. Whether repeated calls share the same
   * controller or tracer objects depends on how each provider is bound, but the presenter itself
   * is always new.
   */
  @Override
  public AdvancedPaymentPresenter get() {
    return provideInstance(viewProvider, salesControllerProvider, cookiesControllerProvider, paymentProviderFabricProvider, analyticsManagerProvider, performanceTracerProvider);
  }

  public static AdvancedPaymentPresenter_Factory create(Provider<IAdvancedPaymentsView> viewProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<PaymentFormCookiesController> cookiesControllerProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new AdvancedPaymentPresenter_Factory(viewProvider, salesControllerProvider, cookiesControllerProvider, paymentProviderFabricProvider, analyticsManagerProvider, performanceTracerProvider);
  }

  /**
   * Calls each provider's get() once, in constructor argument order from the view to the
   * performance tracer. A provider that throws stops construction before the presenter exists.
   */
  public static AdvancedPaymentPresenter provideInstance(
      Provider<IAdvancedPaymentsView> viewProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<PaymentFormCookiesController> cookiesControllerProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new AdvancedPaymentPresenter(viewProvider.get(), salesControllerProvider.get(), cookiesControllerProvider.get(), paymentProviderFabricProvider.get(), analyticsManagerProvider.get(), performanceTracerProvider.get());
  }

  /**
   * Skips the providers entirely. The six arguments must follow the presenter constructor's order,
   * and because all six types are distinct the compiler rejects a swap.
   */
  public static AdvancedPaymentPresenter newAdvancedPaymentPresenter(
      IAdvancedPaymentsView view, ServiceSalesController salesController,
      PaymentFormCookiesController cookiesController,
      IPaymentProviderFabric paymentProviderFabric, AnalyticsManager analyticsManager,
      IPerformanceTracer performanceTracer) {
    return new AdvancedPaymentPresenter(view, salesController, cookiesController, paymentProviderFabric, analyticsManager, performanceTracer);
  }
}
