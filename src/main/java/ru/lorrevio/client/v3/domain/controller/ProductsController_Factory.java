/*
 * Supplies ProductsController instances to a Dagger graph from providers of the network calls
 * manager, the account gateway and the analytics manager. Only the providers are stored. get()
 * hands them to provideInstance, which resolves each one at that call and passes the three values
 * to a new controller. Because resolution is deferred, building the factory never touches the
 * dependencies, and create() is just a static form of the constructor.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ProductsController_Factory implements Factory<ProductsController> {
  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public ProductsController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ProductsController get() {
    return provideInstance(networkCallsManagerProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  public static ProductsController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProductsController_Factory(networkCallsManagerProvider, accountGatewayProvider, analyticsManagerProvider);
  }

  public static ProductsController newProductsController(
      MambaNetworkCallsManager networkCallsManager, IAccountGateway accountGateway,
      AnalyticsManager analyticsManager) {
    // Used when the caller already holds resolved dependencies; no providers are involved.
    return new ProductsController(networkCallsManager, accountGateway, analyticsManager);
  }

  public static ProductsController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Providers are read left to right in constructor-argument order. If one throws, no controller
    // results and the later providers are not called.
    return new ProductsController(networkCallsManagerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get());
  }
}
