/*
 * Builds ConsumePurchasesInteractorImpl objects from a billing controller, a ConsumeManager and a
 * performance tracer. The constructor and create() only store the three providers; nothing is
 * resolved until get(), which hands them to provideInstance. There each provider is asked once, in
 * field order, so every get() yields a new interactor built from whatever the providers return at
 * that moment.
 */
package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.analytics.IPerformanceTracer;

public final class ConsumePurchasesInteractorImpl_Factory implements Factory<ConsumePurchasesInteractorImpl> {
  public final Provider<GooglePlayBillingController> controllerProvider;

  public final Provider<ConsumeManager> consumeManagerProvider;

  public final Provider<IPerformanceTracer> performanceTracerProvider;

  public ConsumePurchasesInteractorImpl_Factory(
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ConsumeManager> consumeManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    this.controllerProvider = controllerProvider;
    this.consumeManagerProvider = consumeManagerProvider;
    this.performanceTracerProvider = performanceTracerProvider;
  }

  @Override
  public ConsumePurchasesInteractorImpl get() {
    return provideInstance(controllerProvider, consumeManagerProvider, performanceTracerProvider);
  }

  public static ConsumePurchasesInteractorImpl_Factory create(
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ConsumeManager> consumeManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    return new ConsumePurchasesInteractorImpl_Factory(controllerProvider, consumeManagerProvider, performanceTracerProvider);
  }

  public static ConsumePurchasesInteractorImpl provideInstance(
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<ConsumeManager> consumeManagerProvider,
      Provider<IPerformanceTracer> performanceTracerProvider) {
    // Java evaluates these get() calls left to right, so the controller is fetched before the
    // ConsumeManager and the tracer; a provider that throws stops construction before the later
    // providers are touched.
    return new ConsumePurchasesInteractorImpl(controllerProvider.get(), consumeManagerProvider.get(), performanceTracerProvider.get());
  }

  /**
   * Direct path for callers that already hold all three dependencies.
   */
  public static ConsumePurchasesInteractorImpl newConsumePurchasesInteractorImpl(
      GooglePlayBillingController controller, ConsumeManager consumeManager,
      IPerformanceTracer performanceTracer) {
    return new ConsumePurchasesInteractorImpl(controller, consumeManager, performanceTracer);
  }
}
