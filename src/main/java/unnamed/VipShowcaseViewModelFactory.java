/*
 * Dagger factory for VipShowcaseViewModel. It stores ten javax.inject Providers. Each get() call
 * resolves every provider once and passes the results to newInstance, which calls the
 * VipShowcaseViewModel constructor, so each call yields a new view model. Whether view models
 * share dependencies depends on how each provider is bound. create is a static alternative to the
 * constructor. newInstance lets code that already holds the dependencies build a view model
 * without providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.ui.vip.VipShowcaseViewModel;

public final class VipShowcaseViewModelFactory implements Factory<VipShowcaseViewModel> {

  /**
   * Providers are stored unresolved. Nothing is fetched until get() is called, so building this
   * factory triggers no dependency creation.
   */
  public final Provider<ServiceSalesController> serviceSalesController;

  public final Provider<BillingGateway> paymentFabricProvider;

  public final Provider<IPerformanceTracer> paymentTracerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<ApiFeatureProvider> apiFeatureProvider;

  public final Provider<AppPreferences> appSettingsProvider;

  public final Provider<AnalyticsController> analyticsController;

  public final Provider<VipShowcaseMapper> vipShowcaseMapperProvider;

  public final Provider<VipStatusProvider> vipPermissionsProvider;

  public final Provider<UniNoticeRepository> uniNoticeRepositoryProvider;

  /**
   * Stores the providers as given, without null checks. A null provider only shows up as a
   * NullPointerException on the first get().
   */
  public VipShowcaseViewModelFactory(Provider<ServiceSalesController> serviceSalesController,
      Provider<BillingGateway> paymentFabricProvider, Provider<IPerformanceTracer> paymentTracerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<AppPreferences> appSettingsProvider, Provider<AnalyticsController> analyticsController,
      Provider<VipShowcaseMapper> vipShowcaseMapperProvider, Provider<VipStatusProvider> vipPermissionsProvider,
      Provider<UniNoticeRepository> uniNoticeRepositoryProvider) {
    this.serviceSalesController = serviceSalesController;
    this.paymentFabricProvider = paymentFabricProvider;
    this.paymentTracerProvider = paymentTracerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiFeatureProvider = apiFeatureProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsController = analyticsController;
    this.vipShowcaseMapperProvider = vipShowcaseMapperProvider;
    this.vipPermissionsProvider = vipPermissionsProvider;
    this.uniNoticeRepositoryProvider = uniNoticeRepositoryProvider;
  }

  /**
   * Behaves exactly like the constructor; the argument order must match it.
   */
  public static VipShowcaseViewModelFactory create(
      Provider<ServiceSalesController> serviceSalesController,
      Provider<BillingGateway> paymentFabricProvider, Provider<IPerformanceTracer> paymentTracerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<AppPreferences> appSettingsProvider, Provider<AnalyticsController> analyticsController,
      Provider<VipShowcaseMapper> vipShowcaseMapperProvider, Provider<VipStatusProvider> vipPermissionsProvider,
      Provider<UniNoticeRepository> uniNoticeRepositoryProvider) {
    return new VipShowcaseViewModelFactory(serviceSalesController, paymentFabricProvider, paymentTracerProvider, analyticsManagerProvider, apiFeatureProvider, appSettingsProvider, analyticsController, vipShowcaseMapperProvider, vipPermissionsProvider, uniNoticeRepositoryProvider);
  }

  /**
   * The parameters are passed to the VipShowcaseViewModel constructor in the same order they are
   * received.
   */
  public static VipShowcaseViewModel newInstance(
      ServiceSalesController serviceSalesController, BillingGateway paymentFabric,
      IPerformanceTracer paymentTracer, AnalyticsManager analyticsManager, ApiFeatureProvider apiFeatureProvider,
      AppPreferences appSettings, AnalyticsController analyticsController, VipShowcaseMapper vipShowcaseMapper,
      VipStatusProvider vipPermissions, UniNoticeRepository uniNoticeRepository) {
    return new VipShowcaseViewModel(serviceSalesController, paymentFabric, paymentTracer, analyticsManager, apiFeatureProvider, appSettings, analyticsController, vipShowcaseMapper, vipPermissions, uniNoticeRepository);
  }

  @Override
  public VipShowcaseViewModel get() {
    // Providers are resolved left to right in argument order. If one throws, the later ones are
    // not resolved and no view model is created.
    return newInstance(serviceSalesController.get(), paymentFabricProvider.get(), paymentTracerProvider.get(), analyticsManagerProvider.get(), apiFeatureProvider.get(), appSettingsProvider.get(), analyticsController.get(), vipShowcaseMapperProvider.get(), vipPermissionsProvider.get(), uniNoticeRepositoryProvider.get());
  }
}
