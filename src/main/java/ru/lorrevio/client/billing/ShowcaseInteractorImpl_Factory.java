/*
 * Builds ShowcaseInteractorImpl objects from four dependencies: a BillingRepository from the core
 * billing module, the billing controller, a session settings gateway and a performance tracer. The
 * providers are stored unchanged by the constructor and create(), and resolved only when get()
 * delegates to provideInstance, one get() per provider per call. Each interactor therefore
 * receives whatever the providers return at the moment it is built.
 */
package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.billing.BillingRepository;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class ShowcaseInteractorImpl_Factory implements Factory<ShowcaseInteractorImpl> {
  /**
   * Typed as the core module's BillingRepository, not GooglePlayBillingRepository as in the other
   * billing factories here.
   */
  public final Provider<BillingRepository> repositoryProvider;

  public final Provider<GooglePlayBillingController> controllerProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public ShowcaseInteractorImpl_Factory(Provider<BillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.controllerProvider = controllerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public ShowcaseInteractorImpl get() {
    return provideInstance(repositoryProvider, controllerProvider, sessionSettingsGatewayProvider, performanceTracerProvider);
  }

  public static ShowcaseInteractorImpl_Factory create(
      Provider<BillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new ShowcaseInteractorImpl_Factory(repositoryProvider, controllerProvider, sessionSettingsGatewayProvider, performanceTracerProvider);
  }

  public static ShowcaseInteractorImpl provideInstance(
      Provider<BillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    // Providers are read left to right; if one throws, the later ones are not called and no
    // interactor is returned.
    return new ShowcaseInteractorImpl(repositoryProvider.get(), controllerProvider.get(), sessionSettingsGatewayProvider.get(), performanceTracerProvider.get());
  }

  /**
   * Direct construction for callers holding all four objects.
   */
  public static ShowcaseInteractorImpl newShowcaseInteractorImpl(BillingRepository repository,
      GooglePlayBillingController controller,
      ISessionSettingsGateway sessionSettingsGateway, IPerformanceTracer performanceTracer) {
    return new ShowcaseInteractorImpl(repository, controller, sessionSettingsGateway, performanceTracer);
  }
}
