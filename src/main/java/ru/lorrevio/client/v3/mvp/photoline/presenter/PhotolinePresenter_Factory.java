/*
 * Builds PhotolinePresenter for Dagger from nine providers: the view, payment, sales, account,
 * analytics, feature, tracing and app settings dependencies. The factory only stores the
 * providers. get() passes them to provideInstance, which resolves each one and calls the presenter
 * constructor, so every get() yields a new presenter. create wraps providers into a new factory,
 * and newPhotolinePresenter serves callers that already hold built objects.
 */
package ru.lorrevio.client.v3.mvp.photoline.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.photoline.view.IPhotolineView;

public final class PhotolinePresenter_Factory implements Factory<PhotolinePresenter> {
  /**
   * The nine provider fields are declared in the same order as the presenter constructor's
   * parameters, and provideInstance and newPhotolinePresenter pass them in that order.
   */
  public final Provider<IPhotolineView> viewProvider;

  public final Provider<IPaymentProviderFabric> paymentFabricProvider;

  public final Provider<ServiceSalesController> salesControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Resolving this provider yields the ApiFeatureProvider object itself, not another layer of
   * provider.
   */
  public final Provider<ApiFeatureProvider> apiFeatureProviderProvider;

  public final Provider<IPerformanceTracer> tracerProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  public final Provider<IAppSettingsGateway> appSettingsProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get() runs.
   */
  public PhotolinePresenter_Factory(Provider<IPhotolineView> viewProvider,
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<IAppSettingsGateway> appSettingsProvider) {
    this.viewProvider = viewProvider;
    this.paymentFabricProvider = paymentFabricProvider;
    this.salesControllerProvider = salesControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiFeatureProviderProvider = apiFeatureProviderProvider;
    this.tracerProvider = tracerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public PhotolinePresenter get() {
    // Delegates to the static helper, so get() and direct static callers build the presenter in
    // exactly the same way.
    return provideInstance(viewProvider, paymentFabricProvider, salesControllerProvider, accountGatewayProvider, analyticsManagerProvider, apiFeatureProviderProvider, tracerProvider, analyticsControllerProvider, appSettingsProvider);
  }

  /**
   * Resolves the nine providers left to right, as Java evaluates arguments: the view first and app
   * settings last. The results go straight to the constructor. If any provider throws, the ones
   * after it are not resolved and no presenter is made.
   */
  public static PhotolinePresenter provideInstance(Provider<IPhotolineView> viewProvider,
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<IAppSettingsGateway> appSettingsProvider) {
    return new PhotolinePresenter(viewProvider.get(), paymentFabricProvider.get(), salesControllerProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get(), apiFeatureProviderProvider.get(), tracerProvider.get(), analyticsControllerProvider.get(), appSettingsProvider.get());
  }

  /**
   * Returns a new factory on every call and resolves nothing.
   */
  public static PhotolinePresenter_Factory create(Provider<IPhotolineView> viewProvider,
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> salesControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiFeatureProvider> apiFeatureProviderProvider,
      Provider<IPerformanceTracer> tracerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<IAppSettingsGateway> appSettingsProvider) {
    return new PhotolinePresenter_Factory(viewProvider, paymentFabricProvider, salesControllerProvider, accountGatewayProvider, analyticsManagerProvider, apiFeatureProviderProvider, tracerProvider, analyticsControllerProvider, appSettingsProvider);
  }

  /**
   * Takes dependencies that are already built, for callers outside the provider graph. It makes
   * the same constructor call as provideInstance without going through any provider.
   */
  public static PhotolinePresenter newPhotolinePresenter(IPhotolineView view, IPaymentProviderFabric paymentFabric, ServiceSalesController salesController, IAccountGateway accountGateway, AnalyticsManager analyticsManager, ApiFeatureProvider apiFeatureProvider, IPerformanceTracer tracer, AnalyticsController analyticsController, IAppSettingsGateway appSettings) {
    return new PhotolinePresenter(view, paymentFabric, salesController, accountGateway, analyticsManager, apiFeatureProvider, tracer, analyticsController, appSettings);
  }
}
