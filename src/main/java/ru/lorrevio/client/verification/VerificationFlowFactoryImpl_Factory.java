/*
 * Builds VerificationFlowFactoryImpl objects for Dagger by pulling a VerificationController from
 * the held provider and passing it to the constructor, so each get() call yields a new instance.
 */
package ru.lorrevio.client.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationFlowFactoryImpl_Factory implements Factory<VerificationFlowFactoryImpl> {
  /**
   * Asked for a controller on every get(), not when this factory is built.
   */
  public final Provider<VerificationController> controllerProvider;

  public VerificationFlowFactoryImpl_Factory(
      Provider<VerificationController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public VerificationFlowFactoryImpl get() {
    return provideInstance(controllerProvider);
  }

  public static VerificationFlowFactoryImpl_Factory create(
      Provider<VerificationController> controllerProvider) {
    return new VerificationFlowFactoryImpl_Factory(controllerProvider);
  }

  /**
   * Skips the provider for callers that already hold a controller.
   */
  public static VerificationFlowFactoryImpl newVerificationFlowFactoryImpl(
      VerificationController controller) {
    return new VerificationFlowFactoryImpl(controller);
  }

  public static VerificationFlowFactoryImpl provideInstance(
      Provider<VerificationController> controllerProvider) {
    // Resolves the controller first, so a failing provider means no instance is made.
    return new VerificationFlowFactoryImpl(controllerProvider.get());
  }
}
