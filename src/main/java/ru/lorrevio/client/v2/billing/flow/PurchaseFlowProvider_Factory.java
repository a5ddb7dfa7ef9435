/*
 * Dagger Factory that builds a PurchaseFlowProvider from five Provider fields, one per constructor
 * argument. create stores the providers. get calls provideInstance, which resolves each provider
 * at that moment and calls the constructor. Each get() therefore returns a new
 * PurchaseFlowProvider with an empty flows cache. newPurchaseFlowProvider covers callers that
 * already hold the dependency instances.
 */
package ru.lorrevio.client.v2.billing.flow;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class PurchaseFlowProvider_Factory implements Factory<PurchaseFlowProvider> {
  public final Provider<BillingController> billingControllerProvider;

  public final Provider<ProprietaryPurchaseFlowFactory> proprietaryFlowFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Stores the providers unresolved, so no dependency is created until get() runs.
   */
  public PurchaseFlowProvider_Factory(
      Provider<BillingController> billingControllerProvider,
      Provider<ProprietaryPurchaseFlowFactory> proprietaryFlowFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.billingControllerProvider = billingControllerProvider;
    this.proprietaryFlowFactoryProvider = proprietaryFlowFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PurchaseFlowProvider get() {
    // No instance is kept here, so two get() calls return two separate providers with separate
    // flow caches.
    return provideInstance(billingControllerProvider, proprietaryFlowFactoryProvider, sessionSettingsGatewayProvider, analyticsManagerProvider, navigatorProvider);
  }

  public static PurchaseFlowProvider_Factory create(
      Provider<BillingController> billingControllerProvider,
      Provider<ProprietaryPurchaseFlowFactory> proprietaryFlowFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new PurchaseFlowProvider_Factory(billingControllerProvider, proprietaryFlowFactoryProvider, sessionSettingsGatewayProvider, analyticsManagerProvider, navigatorProvider);
  }

  /**
   * The providers are resolved in constructor-argument order, and each get() may itself build a
   * new dependency, depending on how that provider is scoped.
   */
  public static PurchaseFlowProvider provideInstance(
      Provider<BillingController> billingControllerProvider,
      Provider<ProprietaryPurchaseFlowFactory> proprietaryFlowFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new PurchaseFlowProvider(billingControllerProvider.get(), proprietaryFlowFactoryProvider.get(), sessionSettingsGatewayProvider.get(), analyticsManagerProvider.get(), navigatorProvider.get());
  }

  /**
   * Takes ready instances and skips Provider lookup, passing them straight to the constructor in
   * the same order.
   */
  public static PurchaseFlowProvider newPurchaseFlowProvider(
      BillingController billingController,
      ProprietaryPurchaseFlowFactory proprietaryFlowFactory,
      ISessionSettingsGateway sessionSettingsGateway, AnalyticsManager analyticsManager,
      Navigator navigator) {
    return new PurchaseFlowProvider(billingController, proprietaryFlowFactory, sessionSettingsGateway, analyticsManager, navigator);
  }
}
