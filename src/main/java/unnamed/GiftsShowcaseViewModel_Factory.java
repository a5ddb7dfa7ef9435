/*
 * Supplies the gifts showcase view model through Dagger's Factory interface by holding one
 * Provider per constructor argument. get() asks each provider for a value and passes the values,
 * in constructor order, to newInstance, which is the only place the constructor is called. create
 * is the static entry point that builds the factory from the same providers. Whether two view
 * models share a dependency depends on the scope behind each provider, not on this class.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;

/**
 * Dagger factory of the gifts showcase's sale view model (unnamed.GiftsShowcaseViewModel). Each get()
 * builds a new view model from its eight providers.
 */
public final class GiftsShowcaseViewModel_Factory implements Factory<GiftsShowcaseViewModel> {
  /**
   * The providers follow the order of the view model's constructor, and get() reads them in that
   * order. A new dependency therefore needs its place in the fields, the constructor, get(),
   * create and newInstance alike.
   */
  public final Provider<ServiceSalesController> salesControllerProvider;

  public final Provider<BillingGateway> paymentFabricInstanceProvider;

  public final Provider<IPerformanceTracer> tracerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ApiFeatureProvider> apiFeatureProvider;

  public final Provider<AppPreferences> appSettingsProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  public final Provider<UniNoticeRepository> uniNoticeRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get().
   */
  public GiftsShowcaseViewModel_Factory(Provider<ServiceSalesController> salesControllerProvider,
      Provider<BillingGateway> paymentFabricInstanceProvider, Provider<IPerformanceTracer> tracerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<AppPreferences> appSettingsProvider, Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<UniNoticeRepository> uniNoticeRepositoryProvider) {
    this.salesControllerProvider = salesControllerProvider;
    this.paymentFabricInstanceProvider = paymentFabricInstanceProvider;
    this.tracerProvider = tracerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiFeatureProvider = apiFeatureProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.uniNoticeRepositoryProvider = uniNoticeRepositoryProvider;
  }

  /**
   * Each call asks every provider again, so a provider without a scope yields a fresh dependency
   * for each view model built here.
   */
  @Override
  public GiftsShowcaseViewModel get() {
    return newInstance(salesControllerProvider.get(), paymentFabricInstanceProvider.get(),
        tracerProvider.get(), analyticsManagerProvider.get(), apiFeatureProvider.get(),
        appSettingsProvider.get(), accountGatewayProvider.get(), analyticsControllerProvider.get(), uniNoticeRepositoryProvider.get());
  }

  /**
   * Takes the same arguments as the constructor, which lets the code that wires the graph build
   * the factory without calling the constructor itself.
   */
  public static GiftsShowcaseViewModel_Factory create(
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<BillingGateway> paymentFabricInstanceProvider, Provider<IPerformanceTracer> tracerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<AppPreferences> appSettingsProvider, Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<UniNoticeRepository> uniNoticeRepositoryProvider) {
    return new GiftsShowcaseViewModel_Factory(salesControllerProvider, paymentFabricInstanceProvider,
        tracerProvider, analyticsManagerProvider, apiFeatureProvider, appSettingsProvider,
        accountGatewayProvider, analyticsControllerProvider, uniNoticeRepositoryProvider);
  }

  /**
   * Builds the view model from ready values, bypassing the providers. The arguments go to the
   * constructor by position, so their order must match it.
   */
  public static GiftsShowcaseViewModel newInstance(ServiceSalesController salesController,
      BillingGateway paymentFabricInstance, IPerformanceTracer tracer,
      AnalyticsManager analyticsManager, ApiFeatureProvider apiFeatureProvider,
      AppPreferences appSettings, IAccountGateway accountGateway, AnalyticsController analyticsController,
      UniNoticeRepository uniNoticeRepository) {
    return new GiftsShowcaseViewModel(salesController, paymentFabricInstance, tracer, analyticsManager,
        apiFeatureProvider, appSettings, accountGateway, analyticsController, uniNoticeRepository);
  }
}
