/*
 * Wires a FeaturePhotoViewPresenter for Dagger from payment, sales, analytics, account,
 * navigation, performance-tracing, API-feature and app-settings dependencies, plus the concrete
 * FeaturePhotoView. The constructor and create() store providers. get() forwards all ten to
 * provideInstance(), which resolves them and calls the presenter constructor, while
 * newFeaturePhotoViewPresenter() makes the same constructor call for objects already resolved. All
 * four signatures list the dependencies in one order, so adding or moving a dependency means
 * editing each of them together.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import unnamed.FeaturePhotoView;

/**
 * Ten providers feed one presenter, in the order of FeaturePhotoViewPresenter's constructor. Each
 * get() requests all ten anew and builds a separate FeaturePhotoViewPresenter. Nothing is kept
 * between calls.
 */
public final class FeaturePhotoViewPresenter_Factory implements Factory<FeaturePhotoViewPresenter> {
  public final Provider<IPaymentProviderFabric> paymentFabricProvider;

  public final Provider<ServiceSalesController> controllerProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  /**
   * Typed on the concrete FeaturePhotoView rather than an interface, unlike the view providers of
   * the other presenters here.
   */
  public final Provider<FeaturePhotoView> viewProvider;

  public final Provider<IAccountGateway> gatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  /**
   * Despite the name, this is a Provider of ApiFeatureProvider, so calling get() on it yields an
   * ApiFeatureProvider object rather than another javax Provider.
   */
  public final Provider<ApiFeatureProvider> apiFeatureProvider;

  public final Provider<IAppSettingsGateway> appSettingsProvider;

  /**
   * No parameter is read or checked here, so a provider that fails only shows up at the first
   * get().
   */
  public FeaturePhotoViewPresenter_Factory(Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> controllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<FeaturePhotoView> viewProvider,
      Provider<IAccountGateway> gatewayProvider, Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<IAppSettingsGateway> appSettingsProvider) {
    this.paymentFabricProvider = paymentFabricProvider;
    this.controllerProvider = controllerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    // The assignment order mirrors the parameter list and has no effect on behaviour, since
    // nothing is resolved here.
    this.viewProvider = viewProvider;
    this.gatewayProvider = gatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.performanceTracerProvider = performanceTracerProvider;
    this.apiFeatureProvider = apiFeatureProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public FeaturePhotoViewPresenter get() {
    // Passes the provider fields rather than resolved values, so resolution happens inside
    // provideInstance() on every call.
    return provideInstance(paymentFabricProvider, controllerProvider, analyticsControllerProvider, viewProvider, gatewayProvider, analyticsManagerProvider, navigatorProvider, performanceTracerProvider, apiFeatureProvider, appSettingsProvider);
  }

  public static FeaturePhotoViewPresenter_Factory create(
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> controllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<FeaturePhotoView> viewProvider, Provider<IAccountGateway> gatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<IAppSettingsGateway> appSettingsProvider) {
    // Adds nothing beyond the constructor; it gives a static entry point with the same ten
    // parameters.
    return new FeaturePhotoViewPresenter_Factory(paymentFabricProvider, controllerProvider, analyticsControllerProvider, viewProvider, gatewayProvider, analyticsManagerProvider, navigatorProvider, performanceTracerProvider, apiFeatureProvider, appSettingsProvider);
  }

  public static FeaturePhotoViewPresenter newFeaturePhotoViewPresenter(
      IPaymentProviderFabric paymentFabric, ServiceSalesController controller,
      AnalyticsController analyticsController, FeaturePhotoView view,
      IAccountGateway gateway, AnalyticsManager analyticsManager, Navigator navigator,
      IPerformanceTracer performanceTracer, ApiFeatureProvider apiFeatureProvider,
      IAppSettingsGateway appSettings) {
    // The view arrives as a FeaturePhotoView instance, so no provider lookup happens; the caller
    // must already hold all ten objects.
    return new FeaturePhotoViewPresenter(paymentFabric, controller, analyticsController, view, gateway, analyticsManager, navigator, performanceTracer, apiFeatureProvider, appSettings);
  }

  public static FeaturePhotoViewPresenter provideInstance(
      Provider<IPaymentProviderFabric> paymentFabricProvider,
      Provider<ServiceSalesController> controllerProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<FeaturePhotoView> viewProvider, Provider<IAccountGateway> gatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPerformanceTracer> performanceTracerProvider,
      Provider<ApiFeatureProvider> apiFeatureProvider,
      Provider<IAppSettingsGateway> appSettingsProvider) {
    // Arguments are evaluated left to right, so providers are asked in field order from
    // paymentFabricProvider to appSettingsProvider; if one throws, the later ones are never asked
    // and no presenter is built.
    return new FeaturePhotoViewPresenter(paymentFabricProvider.get(), controllerProvider.get(), analyticsControllerProvider.get(), viewProvider.get(), gatewayProvider.get(), analyticsManagerProvider.get(), navigatorProvider.get(), performanceTracerProvider.get(), apiFeatureProvider.get(), appSettingsProvider.get());
  }
}
