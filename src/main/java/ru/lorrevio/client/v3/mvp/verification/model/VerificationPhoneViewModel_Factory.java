/*
 * Supplies VerificationPhoneViewModel instances to Dagger from one VerificationController
 * provider. get() goes through provideInstance, which resolves the provider at call time and
 * builds a new view model, so this class holds no view model state.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationPhoneViewModel_Factory implements Factory<VerificationPhoneViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public VerificationPhoneViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
  }

  @Override
  public VerificationPhoneViewModel get() {
    return provideInstance(verificationControllerProvider);
  }

  /**
   * Wraps the provider without calling it.
   */
  public static VerificationPhoneViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationPhoneViewModel_Factory(verificationControllerProvider);
  }

  /**
   * Static form used by get(). An exception thrown by the provider reaches the caller unchanged.
   */
  public static VerificationPhoneViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationPhoneViewModel(verificationControllerProvider.get());
  }

  /**
   * Takes a controller that is already resolved.
   */
  public static VerificationPhoneViewModel newVerificationPhoneViewModel(
      VerificationController verificationController) {
    return new VerificationPhoneViewModel(verificationController);
  }
}
