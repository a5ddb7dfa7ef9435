package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.VerificationController;

/**
 * Each get() yields a separate VerificationCapturePhotoViewModel. The controller it holds is
 * whatever the controller binding supplies, shared only if that binding is scoped.
 */
public final class VerificationCapturePhotoViewModel_Factory implements Factory<VerificationCapturePhotoViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public VerificationCapturePhotoViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
  }

  @Override
  public VerificationCapturePhotoViewModel get() {
    return provideInstance(verificationControllerProvider);
  }

  public static VerificationCapturePhotoViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationCapturePhotoViewModel_Factory(verificationControllerProvider);
  }

  public static VerificationCapturePhotoViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider) {
    return new VerificationCapturePhotoViewModel(verificationControllerProvider.get());
  }

  /**
   * Takes an already resolved controller and skips the provider lookup, so the caller controls
   * which instance is passed in.
   */
  public static VerificationCapturePhotoViewModel newVerificationCapturePhotoViewModel(
      VerificationController verificationController) {
    return new VerificationCapturePhotoViewModel(verificationController);
  }
}
