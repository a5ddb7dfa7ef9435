/*
 * Supplies VerificationCodeViewModel instances to Dagger from a single VerificationController
 * provider. get() delegates to provideInstance, which calls that provider's get() and passes the
 * result to the constructor, so every call creates a new view model.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationCodeViewModel_Factory implements Factory<VerificationCodeViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public VerificationCodeViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    return provideInstance(verificationControllerProvider);
  }

  /**
   * Wraps the provider without resolving it; resolution waits until get().
   */
  public static VerificationCodeViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationCodeViewModel_Factory(verificationControllerProvider);
  }

  public static VerificationCodeViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationCodeViewModel(verificationControllerProvider.get());
  }

  /**
   * Direct construction path that takes a controller which is already resolved.
   */
  public static VerificationCodeViewModel newVerificationCodeViewModel(
      VerificationController verificationController) {
    return new VerificationCodeViewModel(verificationController);
  }
}
