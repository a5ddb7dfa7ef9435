/*
 * Builds ChargeAccountViewPresenter instances for Dagger. Providers handed to the constructor or
 * create are kept as final fields and resolved only in provideInstance, which get() calls once per
 * presenter. Each get() therefore resolves every provider afresh and returns a new presenter.
 * newChargeAccountViewPresenter is the path for callers that already hold resolved values. The
 * same argument order runs through the constructor, create, get, provideInstance and the
 * presenter's constructor, so any reordering must be made in all five places at once.
 */
package ru.lorrevio.client.v3.mvp.topup.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.topup.view.IChargeAccountShowcaseView;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import unnamed.AppPreferences;
import unnamed.AppScopes;
import unnamed.BillingGateway;

/**
 * Factory for ChargeAccountViewPresenter, the widest of these factories with thirteen providers. It
 * shares the payment, sales, account, analytics and tracer dependencies with
 * ChargeAccountSaleFlowsStrategy_Factory. In place of a screen id it takes the showcase view,
 * profile controller and navigator, and the rest of what its sale flow (ChargeAccountSaleFlowsStrategy) takes.
 */
public final class ChargeAccountViewPresenter_Factory implements Factory<ChargeAccountViewPresenter> {
  /**
   * Comes first in every parameter list here, as it does in
   * ChargeAccountSaleFlowsStrategy_Factory, and the sales controller follows it in both.
   */
  public final Provider<IPaymentProviderFabric> paymentProviderFabricProvider;

  public final Provider<ServiceSalesController> serviceSalesControllerProvider;

  /**
   * Supplies the showcase view, which is third in every list. Apart from this insertion, the first
   * six providers keep the relative order of ChargeAccountSaleFlowsStrategy_Factory, with the
   * account gateway, analytics manager and tracer following it.
   */
  public final Provider<IChargeAccountShowcaseView> showcaseViewProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The last five providers, from the billing gateway through app scopes, are resolved after the
   * navigator and passed as the final five constructor arguments.
   */
  public final Provider<BillingGateway> billingGatewayProvider;

  public final Provider<ApiFeatureProvider> apiFeatureProviderProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Kept apart from analyticsManagerProvider: the presenter receives both an AnalyticsManager,
   * fifth, and an AnalyticsController, twelfth.
   */
  public final Provider<AnalyticsController> analyticsControllerProvider;

  public final Provider<AppScopes> appScopesProvider;

  /**
   * Stores each provider as is, with none resolved or null-checked, so a null provider only fails,
   * with a NullPointerException, when get() reaches it.
   */
  public ChargeAccountViewPresenter_Factory(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IChargeAccountShowcaseView> showcaseViewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<BillingGateway> billingGatewayProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsController> analyticsControllerProvider, Provider<AppScopes> appScopesProvider) {
    this.paymentProviderFabricProvider = paymentProviderFabricProvider;
    this.serviceSalesControllerProvider = serviceSalesControllerProvider;
    this.showcaseViewProvider = showcaseViewProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.billingGatewayProvider = billingGatewayProvider;
    this.apiFeatureProviderProvider = apiFeatureProviderProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.appScopesProvider = appScopesProvider;
  }

  @Override
  public ChargeAccountViewPresenter get() {
    // All thirteen providers have distinct type arguments, so passing two in the wrong order fails
    // to compile rather than miswiring the presenter.
    return provideInstance(paymentProviderFabricProvider, serviceSalesControllerProvider, showcaseViewProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider, profileControllerProvider, navigatorProvider, billingGatewayProvider, apiFeatureProviderProvider, appPreferencesProvider, analyticsControllerProvider, appScopesProvider);
  }

  /**
   * Returns a new factory on each call and does not cache or share factories.
   */
  public static ChargeAccountViewPresenter_Factory create(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IChargeAccountShowcaseView> showcaseViewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<BillingGateway> billingGatewayProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsController> analyticsControllerProvider, Provider<AppScopes> appScopesProvider) {
    return new ChargeAccountViewPresenter_Factory(paymentProviderFabricProvider, serviceSalesControllerProvider, showcaseViewProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider, profileControllerProvider, navigatorProvider, billingGatewayProvider, apiFeatureProviderProvider, appPreferencesProvider, analyticsControllerProvider, appScopesProvider);
  }

  /**
   * Takes already resolved dependencies, so no provider is called and no resolution can fail
   * inside this method.
   */
  public static ChargeAccountViewPresenter newChargeAccountViewPresenter(
      IPaymentProviderFabric paymentProviderFabric,
      ServiceSalesController serviceSalesController, IChargeAccountShowcaseView showcaseView,
      IAccountGateway accountGateway, AnalyticsManager analyticsManager,
      IPerformanceTracer performanceTracer, ProfileController profileController,
      Navigator navigator, BillingGateway billingGateway, ApiFeatureProvider apiFeatureProvider,
      AppPreferences appPreferences, AnalyticsController analyticsController, AppScopes appScopes) {
    return new ChargeAccountViewPresenter(paymentProviderFabric, serviceSalesController, showcaseView, accountGateway, analyticsManager, performanceTracer, profileController, navigator, billingGateway, apiFeatureProvider, appPreferences, analyticsController, appScopes);
  }

  public static ChargeAccountViewPresenter provideInstance(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IChargeAccountShowcaseView> showcaseViewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider, Provider<BillingGateway> billingGatewayProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsController> analyticsControllerProvider, Provider<AppScopes> appScopesProvider) {
    // Resolves the thirteen providers once each, strictly left to right from the payment provider
    // factory to app scopes. If, say, the billing gateway provider throws, the eight providers
    // before it have already run and the four after it are never called. Nothing is cached between
    // calls, so two get() calls run every provider twice.
    return new ChargeAccountViewPresenter(paymentProviderFabricProvider.get(), serviceSalesControllerProvider.get(), showcaseViewProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get(), performanceTracerProvider.get(), profileControllerProvider.get(), navigatorProvider.get(), billingGatewayProvider.get(), apiFeatureProviderProvider.get(), appPreferencesProvider.get(), analyticsControllerProvider.get(), appScopesProvider.get());
  }
}
