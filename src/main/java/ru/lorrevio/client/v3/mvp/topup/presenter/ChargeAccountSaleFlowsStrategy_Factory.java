/*
 * Builds ChargeAccountSaleFlowsStrategy instances for Dagger from six providers: a payment
 * provider factory, a service sales controller, an account gateway, an analytics manager, a
 * performance tracer and a boxed Integer. get() passes the stored providers to provideInstance,
 * which resolves each once per call and unboxes the Integer into the strategy's int screenId.
 * newChargeAccountSaleFlowsStrategy takes the primitive directly, so callers with resolved values
 * never deal with boxing. The constructor, create, provideInstance and the strategy's constructor
 * all use the same argument order.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;

public final class ChargeAccountSaleFlowsStrategy_Factory implements Factory<ChargeAccountSaleFlowsStrategy> {
  public final Provider<IPaymentProviderFabric> paymentProviderFabricProvider;

  public final Provider<ServiceSalesController> serviceSalesControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  /**
   * Supplies the screen id as an Integer because a Provider needs an object type, and the value is
   * unboxed only when a strategy is built.
   */
  public final Provider<Integer> integerProvider;

  /**
   * Stores the six providers without resolving or checking them, so a binding error shows up at
   * the first get(), not here.
   */
  public ChargeAccountSaleFlowsStrategy_Factory(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<Integer> integerProvider) {
    this.paymentProviderFabricProvider = paymentProviderFabricProvider;
    this.serviceSalesControllerProvider = serviceSalesControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.integerProvider = integerProvider;
  }

  @Override
  public ChargeAccountSaleFlowsStrategy get() {
    return provideInstance(paymentProviderFabricProvider, serviceSalesControllerProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider, integerProvider);
  }

  public static ChargeAccountSaleFlowsStrategy_Factory create(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<Integer> integerProvider) {
    return new ChargeAccountSaleFlowsStrategy_Factory(paymentProviderFabricProvider, serviceSalesControllerProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider, integerProvider);
  }

  /**
   * screenId is a primitive here, so null cannot reach the strategy through this path.
   */
  public static ChargeAccountSaleFlowsStrategy newChargeAccountSaleFlowsStrategy(
      IPaymentProviderFabric paymentProviderFabric,
      ServiceSalesController serviceSalesController, IAccountGateway accountGateway,
      AnalyticsManager analyticsManager, IPerformanceTracer performanceTracer, int screenId) {
    return new ChargeAccountSaleFlowsStrategy(paymentProviderFabric, serviceSalesController, accountGateway, analyticsManager, performanceTracer, screenId);
  }

  public static ChargeAccountSaleFlowsStrategy provideInstance(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<Integer> integerProvider) {
    // The intValue() call unboxes the provided Integer, so a provider returning 42 yields a
    // strategy built with screenId 42. A provider returning null throws NullPointerException
    // before the constructor runs. Providers are resolved left to right, so the Integer is read
    // last, after the other five have already been called.
    return new ChargeAccountSaleFlowsStrategy(paymentProviderFabricProvider.get(), serviceSalesControllerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get(), performanceTracerProvider.get(), integerProvider.get().intValue());
  }
}
