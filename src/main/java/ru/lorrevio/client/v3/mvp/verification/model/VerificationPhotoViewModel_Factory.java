package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.VerificationController;

/**
 * Each get() returns a new VerificationPhotoViewModel. Instance reuse depends only on the scope of
 * the controller binding.
 */
public final class VerificationPhotoViewModel_Factory implements Factory<VerificationPhotoViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public VerificationPhotoViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
  }

  @Override
  public VerificationPhotoViewModel get() {
    return provideInstance(verificationControllerProvider);
  }

  public static VerificationPhotoViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationPhotoViewModel_Factory(verificationControllerProvider);
  }

  public static VerificationPhotoViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider) {
    // The controller is resolved from the provider on each call, never stored by this factory.
    return new VerificationPhotoViewModel(verificationControllerProvider.get());
  }

  public static VerificationPhotoViewModel newVerificationPhotoViewModel(
      VerificationController verificationController) {
    return new VerificationPhotoViewModel(verificationController);
  }
}
