package ru.lorrevio.client.v3.mvp.photoline.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.photoline.view.IPhotolineView;

/**
 * Supplies PhotolinePresenter from seven providers. get() never caches, so every call builds a new
 * presenter and asks each provider again.
 */
public final class PhotolinePresenter_Factory implements Factory<PhotolinePresenter> {
  public final Provider<IPhotolineView> viewProvider;

  public final Provider<IPaymentProviderFabric> paymentProviderFabricProvider;

  public final Provider<ServiceSalesController> serviceSalesControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  /**
   * Providers are only stored here. None is queried until get() or provideInstance runs.
   */
  public PhotolinePresenter_Factory(Provider<IPhotolineView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    this.viewProvider = viewProvider;
    this.paymentProviderFabricProvider = paymentProviderFabricProvider;
    this.serviceSalesControllerProvider = serviceSalesControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public PhotolinePresenter get() {
    // Arguments must follow provideInstance's parameter order. All seven types differ, so a swap
    // fails to compile instead of passing the wrong dependency.
    return provideInstance(viewProvider, paymentProviderFabricProvider, serviceSalesControllerProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider, analyticsControllerProvider);
  }

  public static PhotolinePresenter_Factory create(Provider<IPhotolineView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    return new PhotolinePresenter_Factory(viewProvider, paymentProviderFabricProvider, serviceSalesControllerProvider, accountGatewayProvider, analyticsManagerProvider, performanceTracerProvider, analyticsControllerProvider);
  }

  public static PhotolinePresenter provideInstance(Provider<IPhotolineView> viewProvider,
      Provider<IPaymentProviderFabric> paymentProviderFabricProvider,
      Provider<ServiceSalesController> serviceSalesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider) {
    // Providers are queried left to right, view first. If one throws, no presenter is built and
    // the providers after it are not asked.
    return new PhotolinePresenter(viewProvider.get(), paymentProviderFabricProvider.get(), serviceSalesControllerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get(), performanceTracerProvider.get(), analyticsControllerProvider.get());
  }

  public static PhotolinePresenter newPhotolinePresenter(IPhotolineView view,
      IPaymentProviderFabric paymentProviderFabric,
      ServiceSalesController serviceSalesController, IAccountGateway accountGateway,
      AnalyticsManager analyticsManager, IPerformanceTracer performanceTracer,
      AnalyticsController analyticsController) {
    // Builds the presenter straight from resolved instances. No provider is involved.
    return new PhotolinePresenter(view, paymentProviderFabric, serviceSalesController, accountGateway, analyticsManager, performanceTracer, analyticsController);
  }
}
