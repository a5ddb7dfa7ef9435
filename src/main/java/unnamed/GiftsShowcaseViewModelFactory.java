package unnamed;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;

/**
 * Factory of the compose gifts showcase's sale view model (unnamed.GiftsShowcaseViewModel), in the
 * form of its neighbour VipShowcaseViewModelFactory.
 */
public final class GiftsShowcaseViewModelFactory implements Factory<GiftsShowcaseViewModel> {

  public final Provider4<ServiceSalesController> serviceSalesController;

  public final Provider4<BillingGateway> paymentFabricProvider;

  public final Provider4<PaymentTracer> paymentTracerProvider;

  public final Provider4<AnalyticsManager> analyticsManagerProvider;

  public final Provider4<ApiFeatureProvider> apiFeatureProvider;

  public final Provider4<AppPreferences> appSettingsProvider;

  public final Provider4<AnalyticsController> analyticsController;

  public final Provider4<UniNoticeRepository> uniNoticeRepositoryProvider;

  public GiftsShowcaseViewModelFactory(Provider4<ServiceSalesController> serviceSalesController,
      Provider4<BillingGateway> paymentFabricProvider, Provider4<PaymentTracer> paymentTracerProvider,
      Provider4<AnalyticsManager> analyticsManagerProvider, Provider4<ApiFeatureProvider> apiFeatureProvider,
      Provider4<AppPreferences> appSettingsProvider, Provider4<AnalyticsController> analyticsController,
      Provider4<UniNoticeRepository> uniNoticeRepositoryProvider) {
    this.serviceSalesController = serviceSalesController;
    this.paymentFabricProvider = paymentFabricProvider;
    this.paymentTracerProvider = paymentTracerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiFeatureProvider = apiFeatureProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsController = analyticsController;
    this.uniNoticeRepositoryProvider = uniNoticeRepositoryProvider;
  }

  public static GiftsShowcaseViewModelFactory create(
      Provider4<ServiceSalesController> serviceSalesController,
      Provider4<BillingGateway> paymentFabricProvider, Provider4<PaymentTracer> paymentTracerProvider,
      Provider4<AnalyticsManager> analyticsManagerProvider, Provider4<ApiFeatureProvider> apiFeatureProvider,
      Provider4<AppPreferences> appSettingsProvider, Provider4<AnalyticsController> analyticsController,
      Provider4<UniNoticeRepository> uniNoticeRepositoryProvider) {
    return new GiftsShowcaseViewModelFactory(serviceSalesController, paymentFabricProvider, paymentTracerProvider, analyticsManagerProvider, apiFeatureProvider, appSettingsProvider, analyticsController, uniNoticeRepositoryProvider);
  }

  public static GiftsShowcaseViewModel newInstance(
      ServiceSalesController serviceSalesController, BillingGateway paymentFabric,
      PaymentTracer paymentTracer, AnalyticsManager analyticsManager, ApiFeatureProvider apiFeatureProvider,
      AppPreferences appSettings, AnalyticsController analyticsController,
      UniNoticeRepository uniNoticeRepository) {
    return new GiftsShowcaseViewModel(serviceSalesController, paymentFabric, paymentTracer, analyticsManager, apiFeatureProvider, appSettings, analyticsController, uniNoticeRepository);
  }

  @Override
  public GiftsShowcaseViewModel get() {
    return newInstance(serviceSalesController.get(), paymentFabricProvider.get(), paymentTracerProvider.get(), analyticsManagerProvider.get(), apiFeatureProvider.get(), appSettingsProvider.get(), analyticsController.get(), uniNoticeRepositoryProvider.get());
  }
}
