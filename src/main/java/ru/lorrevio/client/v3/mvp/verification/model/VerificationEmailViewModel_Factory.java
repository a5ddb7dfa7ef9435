/*
 * Supplies VerificationEmailViewModel instances to Dagger from a VerificationController provider.
 * Each get() goes through provideInstance, which resolves the controller at that moment and builds
 * a new view model. Nothing is held beyond the provider itself.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationEmailViewModel_Factory implements Factory<VerificationEmailViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public VerificationEmailViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
  }

  @Override
  public VerificationEmailViewModel get() {
    return provideInstance(verificationControllerProvider);
  }

  public static VerificationEmailViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationEmailViewModel_Factory(verificationControllerProvider);
  }

  /**
   * Static form used by get(). Any exception from the provider's get() reaches the caller
   * unchanged.
   */
  public static VerificationEmailViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationEmailViewModel(verificationControllerProvider.get());
  }

  /**
   * Constructs the view model from a controller the caller already holds.
   */
  public static VerificationEmailViewModel newVerificationEmailViewModel(
      VerificationController verificationController) {
    return new VerificationEmailViewModel(verificationController);
  }
}
