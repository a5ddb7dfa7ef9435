/*
 * Supplies VerificationViewModel instances to Dagger from one VerificationController provider.
 * get() passes the provider to provideInstance, which resolves it and builds a new view model on
 * each call.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public VerificationViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
  }

  @Override
  public VerificationViewModel get() {
    return provideInstance(verificationControllerProvider);
  }

  /**
   * Stores the provider without resolving it.
   */
  public static VerificationViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationViewModel_Factory(verificationControllerProvider);
  }

  /**
   * Static form used by get(). The controller is fetched from the provider at the moment of the
   * call.
   */
  public static VerificationViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationViewModel(verificationControllerProvider.get());
  }

  /**
   * Direct construction from a controller that is already resolved.
   */
  public static VerificationViewModel newVerificationViewModel(
      VerificationController verificationController) {
    return new VerificationViewModel(verificationController);
  }
}
