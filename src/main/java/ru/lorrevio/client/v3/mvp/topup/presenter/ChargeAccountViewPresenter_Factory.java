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

/**
 * Factory for ChargeAccountViewPresenter, the widest of these factories with eight providers. It
 * shares the payment, sales, account, analytics and tracer dependencies with
 * ChargeAccountSaleFlowsStrategy_Factory. In place of a screen id it takes the showcase view,
 * profile controller and navigator.
 */
public final class ChargeAccountViewPresenter_Factory implements Factory<ChargeAccountViewPresenter> {
  public final Provider<IPaymentProviderFabric> paymentProviderFabricProvider;

  public final Provider<ServiceSalesController> serviceSalesControllerProvider;

  public final Provider<IChargeAccountShowcaseView> showcaseViewProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The parameter order here also fixes the order of the get() call and of provideInstance. Keep
   * all three in step with the ChargeAccountViewPresenter constructor when adding or removing a
   * dependency.
   */
  public ChargeAccountViewPresenter_Factory(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IChargeAccountShowcaseView> showcaseViewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.paymentProviderFabricProvider = paymentProviderFabricProvider;
    this.serviceSalesControllerProvider = serviceSalesControllerProvider;
    this.showcaseViewProvider = showcaseViewProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ChargeAccountViewPresenter get() {
    return provideInstance(paymentProviderFabricProvider, serviceSalesControllerProvider, showcaseViewProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider, profileControllerProvider, navigatorProvider);
  }

  public static ChargeAccountViewPresenter_Factory create(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IChargeAccountShowcaseView> showcaseViewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new ChargeAccountViewPresenter_Factory(paymentProviderFabricProvider, serviceSalesControllerProvider, showcaseViewProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider, profileControllerProvider, navigatorProvider);
  }

  public static ChargeAccountViewPresenter newChargeAccountViewPresenter(
      IPaymentProviderFabric paymentProviderFabric,
      ServiceSalesController serviceSalesController, IChargeAccountShowcaseView showcaseView,
      IAccountGateway accountGateway, AnalyticsManager analyticsManager,
      IPerformanceTracer performanceTracer, ProfileController profileController,
      Navigator navigator) {
    return new ChargeAccountViewPresenter(paymentProviderFabric, serviceSalesController, showcaseView, accountGateway, analyticsManager, performanceTracer, profileController, navigator);
  }

  public static ChargeAccountViewPresenter provideInstance(
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IChargeAccountShowcaseView> showcaseViewProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<Navigator> navigatorProvider) {
    // Every provider is asked once per get(), left to right, so each new presenter costs eight
    // lookups. This factory caches none of them.
    return new ChargeAccountViewPresenter(paymentProviderFabricProvider.get(), serviceSalesControllerProvider.get(), showcaseViewProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get(), performanceTracerProvider.get(), profileControllerProvider.get(), navigatorProvider.get());
  }
}
