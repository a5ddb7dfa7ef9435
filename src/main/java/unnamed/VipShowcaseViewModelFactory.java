package unnamed;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;

import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.ui.vip.VipShowcaseViewModel;

/**
 * Holds providers rather than instances. Each get() resolves all ten providers and builds a new
 * VipShowcaseViewModel.
 */
public final class VipShowcaseViewModelFactory implements Factory<VipShowcaseViewModel> {

  /**
   * Despite its name, this field holds a provider, not the controller itself.
   */
  public final Provider4<ServiceSalesController> serviceSalesController;

  public final Provider4<PaymentFabric> paymentFabricProvider;

  public final Provider4<PaymentTracer> paymentTracerProvider;

  public final Provider4<AnalyticsManager> analyticsManagerProvider;

  public final Provider4<ApiFeatureProvider> apiFeatureProvider;

  public final Provider4<AppPreferences> appSettingsProvider;

  /**
   * This is also a provider; get() resolves it to the controller.
   */
  public final Provider4<AnalyticsController> analyticsController;

  public final Provider4<VipShowcaseMapper> vipShowcaseMapperProvider;

  public final Provider4<VipStatusProvider> vipPermissionsProvider;

  public final Provider4<UniNoticeRepository> uniNoticeRepositoryProvider;

  /**
   * Parameter order matches create, newInstance and the view model constructor. Reordering one of
   * them means reordering all of them.
   */
  public VipShowcaseViewModelFactory(Provider4<ServiceSalesController> serviceSalesController,
      Provider4<PaymentFabric> paymentFabricProvider, Provider4<PaymentTracer> paymentTracerProvider,
      Provider4<AnalyticsManager> analyticsManagerProvider, Provider4<ApiFeatureProvider> apiFeatureProvider,
      Provider4<AppPreferences> appSettingsProvider, Provider4<AnalyticsController> analyticsController,
      Provider4<VipShowcaseMapper> vipShowcaseMapperProvider, Provider4<VipStatusProvider> vipPermissionsProvider,
      Provider4<UniNoticeRepository> uniNoticeRepositoryProvider) {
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
   * Static entry point equivalent to the constructor, for code that builds factories without
   * calling new.
   */
  public static VipShowcaseViewModelFactory create(
      Provider4<ServiceSalesController> serviceSalesController,
      Provider4<PaymentFabric> paymentFabricProvider, Provider4<PaymentTracer> paymentTracerProvider,
      Provider4<AnalyticsManager> analyticsManagerProvider, Provider4<ApiFeatureProvider> apiFeatureProvider,
      Provider4<AppPreferences> appSettingsProvider, Provider4<AnalyticsController> analyticsController,
      Provider4<VipShowcaseMapper> vipShowcaseMapperProvider, Provider4<VipStatusProvider> vipPermissionsProvider,
      Provider4<UniNoticeRepository> uniNoticeRepositoryProvider) {
    return new VipShowcaseViewModelFactory(serviceSalesController, paymentFabricProvider, paymentTracerProvider, analyticsManagerProvider, apiFeatureProvider, appSettingsProvider, analyticsController, vipShowcaseMapperProvider, vipPermissionsProvider, uniNoticeRepositoryProvider);
  }

  /**
   * Builds the view model from ready instances, so it can be used without providers, for example
   * in tests.
   */
  public static VipShowcaseViewModel newInstance(
      ServiceSalesController serviceSalesController, PaymentFabric paymentFabric,
      PaymentTracer paymentTracer, AnalyticsManager analyticsManager, ApiFeatureProvider apiFeatureProvider,
      AppPreferences appSettings, AnalyticsController analyticsController, VipShowcaseMapper vipShowcaseMapper,
      VipStatusProvider vipPermissions, UniNoticeRepository uniNoticeRepository) {
    return new VipShowcaseViewModel(serviceSalesController, paymentFabric, paymentTracer, analyticsManager, apiFeatureProvider, appSettings, analyticsController, vipShowcaseMapper, vipPermissions, uniNoticeRepository);
  }

  @Override
  public VipShowcaseViewModel get() {
    // Providers are resolved in constructor parameter order on every call. Nothing is cached
    // between calls.
    return newInstance(serviceSalesController.get(), paymentFabricProvider.get(), paymentTracerProvider.get(), analyticsManagerProvider.get(), apiFeatureProvider.get(), appSettingsProvider.get(), analyticsController.get(), vipShowcaseMapperProvider.get(), vipPermissionsProvider.get(), uniNoticeRepositoryProvider.get());
  }
}
