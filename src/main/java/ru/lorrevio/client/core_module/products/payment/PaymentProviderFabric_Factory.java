/*
 * Produces PaymentProviderFabric objects from three dependencies: a ServiceSalesController, an
 * IAccountGateway and an OrderRepository. The instance stores the providers, and get() goes
 * through the static provideInstance, which resolves all three and builds a new object.
 * newPaymentProviderFabric does the same from values the caller already holds.
 */
package ru.lorrevio.client.core_module.products.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.repository_module.sales.OrderRepository;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;

public final class PaymentProviderFabric_Factory implements Factory<PaymentProviderFabric> {
  public final Provider<ServiceSalesController> controllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public PaymentProviderFabric_Factory(Provider<ServiceSalesController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.controllerProvider = controllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public PaymentProviderFabric get() {
    // Each get() resolves the controller, then the account gateway, then the order repository,
    // because Java evaluates arguments left to right; if a provider throws, the later providers
    // are never asked.
    return provideInstance(controllerProvider, accountGatewayProvider, orderRepositoryProvider);
  }

  public static PaymentProviderFabric_Factory create(
      Provider<ServiceSalesController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // The argument order matches the constructor: controller, account gateway, order repository.
    return new PaymentProviderFabric_Factory(controllerProvider, accountGatewayProvider, orderRepositoryProvider);
  }

  public static PaymentProviderFabric provideInstance(
      Provider<ServiceSalesController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new PaymentProviderFabric(controllerProvider.get(), accountGatewayProvider.get(), orderRepositoryProvider.get());
  }

  public static PaymentProviderFabric newPaymentProviderFabric(
      ServiceSalesController controller, IAccountGateway accountGateway,
      OrderRepository orderRepository) {
    return new PaymentProviderFabric(controller, accountGateway, orderRepository);
  }
}
