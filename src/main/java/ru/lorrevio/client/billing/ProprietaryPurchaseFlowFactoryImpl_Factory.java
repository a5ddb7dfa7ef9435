/*
 * Builds ProprietaryPurchaseFlowFactoryImpl objects from six dependencies: a billing repository,
 * the billing controller, a ConsumeManager, an account gateway, analytics and a performance
 * tracer. The six providers are stored as received, get() passes them unchanged to
 * provideInstance, and that method resolves each one once, in the order listed, before calling the
 * constructor. Since ConsumeManager is itself built from a controller and a repository, a graph
 * that shares those objects lets the flow factory and its ConsumeManager work with the same ones.
 */
package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class ProprietaryPurchaseFlowFactoryImpl_Factory implements Factory<ProprietaryPurchaseFlowFactoryImpl> {
  /**
   * Repository and controller here are the same types ConsumeManager_Factory resolves for
   * ConsumeManager, so both can reach the flow factory twice: directly and through the
   * ConsumeManager.
   */
  public final Provider<GooglePlayBillingRepository> repositoryProvider;

  public final Provider<GooglePlayBillingController> controllerProvider;

  public final Provider<ConsumeManager> consumeManagerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public ProprietaryPurchaseFlowFactoryImpl_Factory(
      Provider<GooglePlayBillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ConsumeManager> consumeManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.controllerProvider = controllerProvider;
    this.consumeManagerProvider = consumeManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public ProprietaryPurchaseFlowFactoryImpl get() {
    // Every call resolves all six providers and yields a new flow factory; none is cached here.
    return provideInstance(repositoryProvider, controllerProvider, consumeManagerProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider);
  }

  public static ProprietaryPurchaseFlowFactoryImpl_Factory create(
      Provider<GooglePlayBillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ConsumeManager> consumeManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new ProprietaryPurchaseFlowFactoryImpl_Factory(repositoryProvider, controllerProvider, consumeManagerProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider);
  }

  public static ProprietaryPurchaseFlowFactoryImpl provideInstance(
      Provider<GooglePlayBillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ConsumeManager> consumeManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    // Resolution runs left to right; a failure in any provider stops the later ones from being
    // called and no object is built.
    return new ProprietaryPurchaseFlowFactoryImpl(repositoryProvider.get(), controllerProvider.get(), consumeManagerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get(), performanceTracerProvider.get());
  }

  /**
   * For callers with all six objects already resolved; argument order mirrors the constructor.
   */
  public static ProprietaryPurchaseFlowFactoryImpl newProprietaryPurchaseFlowFactoryImpl(
      GooglePlayBillingRepository repository, GooglePlayBillingController controller,
      ConsumeManager consumeManager, IAccountGateway accountGateway,
      AnalyticsManager analyticsManager, IPerformanceTracer performanceTracer) {
    return new ProprietaryPurchaseFlowFactoryImpl(repository, controller, consumeManager, accountGateway, analyticsManager, performanceTracer);
  }
}
