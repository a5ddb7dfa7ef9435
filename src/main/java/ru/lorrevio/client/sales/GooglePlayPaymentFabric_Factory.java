/*
 * Builds GooglePlayPaymentFabric objects for dependency injection from five providers: a billing
 * connection repository, a service sales controller, an account gateway, an analytics manager and
 * an order repository. Both the get method and the static provideInstance resolve every provider
 * at call time and pass the results to the constructor, so each call yields a new object built
 * from whatever the providers return at that moment. create wraps the providers in a factory,
 * while newGooglePlayPaymentFabric takes dependencies that have already been resolved.
 */
package ru.lorrevio.client.sales;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository;
import ru.lorrevio.client.repository_module.sales.OrderRepository;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;

public final class GooglePlayPaymentFabric_Factory implements Factory<GooglePlayPaymentFabric> {
  private final Provider<GooglePlayBillingConnectionRepository> billingRepository;

  private final Provider<ServiceSalesController> serviceSalesController;

  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<AnalyticsManager> analyticsManager;

  private final Provider<OrderRepository> orderRepository;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public GooglePlayPaymentFabric_Factory(
      Provider<GooglePlayBillingConnectionRepository> billingRepository,
      Provider<ServiceSalesController> serviceSalesController,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManager,
      Provider<OrderRepository> orderRepository) {
    this.billingRepository = billingRepository;
    this.serviceSalesController = serviceSalesController;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManager = analyticsManager;
    this.orderRepository = orderRepository;
  }

  @Override
  public GooglePlayPaymentFabric get() {
    // Delegates to provideInstance with the stored providers; no instance is cached here, so
    // repeated calls build separate objects.
    return provideInstance(billingRepository, serviceSalesController, accountGatewayProvider, analyticsManager, orderRepository);
  }

  public static GooglePlayPaymentFabric_Factory create(
      Provider<GooglePlayBillingConnectionRepository> billingRepository,
      Provider<ServiceSalesController> serviceSalesController,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManager,
      Provider<OrderRepository> orderRepository) {
    return new GooglePlayPaymentFabric_Factory(billingRepository, serviceSalesController, accountGatewayProvider, analyticsManager, orderRepository);
  }

  public static GooglePlayPaymentFabric newGooglePlayPaymentFabric(
      GooglePlayBillingConnectionRepository billingRepository,
      ServiceSalesController serviceSalesController,
      IAccountGateway accountGatewayProvider,
      AnalyticsManager analyticsManager,
      OrderRepository orderRepository) {
    // Bypasses providers entirely, for callers that already hold ready dependencies.
    return new GooglePlayPaymentFabric(billingRepository, serviceSalesController, accountGatewayProvider, analyticsManager, orderRepository);
  }

  public static GooglePlayPaymentFabric provideInstance(
      Provider<GooglePlayBillingConnectionRepository> billingRepository,
      Provider<ServiceSalesController> serviceSalesController,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManager,
      Provider<OrderRepository> orderRepository) {
    // Each provider's get runs once per call, in argument order, before the constructor runs.
    return new GooglePlayPaymentFabric(billingRepository.get(), serviceSalesController.get(), accountGatewayProvider.get(), analyticsManager.get(), orderRepository.get());
  }
}
