/*
 * Builds DebugStoreInteractor objects from a single billing controller provider, which is stored
 * untouched and read only when get() runs, so each get() builds a new interactor around whatever
 * controller the provider returns then.
 */
package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugStoreInteractor_Factory implements Factory<DebugStoreInteractor> {
  public final Provider<GooglePlayBillingController> controllerProvider;

  public DebugStoreInteractor_Factory(Provider<GooglePlayBillingController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DebugStoreInteractor get() {
    return provideInstance(controllerProvider);
  }

  public static DebugStoreInteractor_Factory create(
      Provider<GooglePlayBillingController> controllerProvider) {
    return new DebugStoreInteractor_Factory(controllerProvider);
  }

  public static DebugStoreInteractor provideInstance(
      Provider<GooglePlayBillingController> controllerProvider) {
    return new DebugStoreInteractor(controllerProvider.get());
  }

  /**
   * Bypasses the provider for callers that already have a controller.
   */
  public static DebugStoreInteractor newDebugStoreInteractor(
      GooglePlayBillingController controller) {
    return new DebugStoreInteractor(controller);
  }
}
