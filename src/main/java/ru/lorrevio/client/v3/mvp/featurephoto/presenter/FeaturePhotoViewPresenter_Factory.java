package ru.lorrevio.client.v3.mvp.featurephoto.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoView;

/**
 * Six providers feed one presenter. Each get() requests all six anew and builds a separate
 * FeaturePhotoViewPresenter. Nothing is kept between calls.
 */
public final class FeaturePhotoViewPresenter_Factory implements Factory<FeaturePhotoViewPresenter> {
  public final Provider<IPaymentProviderFabric> paymentFabricProvider;

  public final Provider<ServiceSalesController> controllerProvider;

  public final Provider<IFeaturePhotoView> viewProvider;

  public final Provider<IAccountGateway> gatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  /**
   * The parameter order is the same here and in create(), newFeaturePhotoViewPresenter() and
   * provideInstance(): payment fabric, sales controller, view, gateway, analytics manager,
   * performance tracer. Every type differs, so passing two of them in swapped order fails to
   * compile.
   */
  public FeaturePhotoViewPresenter_Factory(Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> controllerProvider, Provider<IFeaturePhotoView> viewProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    this.paymentFabricProvider = paymentFabricProvider;
    this.controllerProvider = controllerProvider;
    this.viewProvider = viewProvider;
    this.gatewayProvider = gatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public FeaturePhotoViewPresenter get() {
    return provideInstance(paymentFabricProvider, controllerProvider, viewProvider, gatewayProvider, analyticsManagerProvider, performanceTracerProvider);
  }

  public static FeaturePhotoViewPresenter_Factory create(
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> controllerProvider,
      Provider<IFeaturePhotoView> viewProvider, Provider<IAccountGateway> gatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new FeaturePhotoViewPresenter_Factory(paymentFabricProvider, controllerProvider, viewProvider, gatewayProvider, analyticsManagerProvider, performanceTracerProvider);
  }

  public static FeaturePhotoViewPresenter newFeaturePhotoViewPresenter(
      IPaymentProviderFabric paymentFabric, ServiceSalesController controller, IFeaturePhotoView view,
      IAccountGateway gateway, AnalyticsManager analyticsManager,
      IPerformanceTracer performanceTracer) {
    return new FeaturePhotoViewPresenter(paymentFabric, controller, view, gateway, analyticsManager, performanceTracer);
  }

  /**
   * Providers are resolved left to right. If one throws, those after it are never called and no
   * presenter is created.
   */
  public static FeaturePhotoViewPresenter provideInstance(
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> controllerProvider,
      Provider<IFeaturePhotoView> viewProvider, Provider<IAccountGateway> gatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new FeaturePhotoViewPresenter(paymentFabricProvider.get(), controllerProvider.get(), viewProvider.get(), gatewayProvider.get(), analyticsManagerProvider.get(), performanceTracerProvider.get());
  }
}
