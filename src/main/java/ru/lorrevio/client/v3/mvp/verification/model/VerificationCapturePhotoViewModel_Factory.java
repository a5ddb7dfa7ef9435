/*
 * Supplies VerificationCapturePhotoViewModel instances to Dagger from two providers, one for
 * VerificationController and one for IAccountGateway. get() forwards both providers to
 * provideInstance, which resolves them and calls the constructor. Each call therefore yields a new
 * view model, and any scoping of the dependencies is left to the providers.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationCapturePhotoViewModel_Factory implements Factory<VerificationCapturePhotoViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public VerificationCapturePhotoViewModel_Factory(Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public VerificationCapturePhotoViewModel get() {
    return provideInstance(verificationControllerProvider, accountGatewayProvider);
  }

  public static VerificationCapturePhotoViewModel provideInstance(Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Resolves the controller before the gateway. The arguments must follow the constructor's
    // order: controller first, then gateway.
    return new VerificationCapturePhotoViewModel(verificationControllerProvider.get(), accountGatewayProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved at this point.
   */
  public static VerificationCapturePhotoViewModel_Factory create(Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VerificationCapturePhotoViewModel_Factory(verificationControllerProvider, accountGatewayProvider);
  }

  /**
   * Skips the providers entirely for callers that already hold both dependencies.
   */
  public static VerificationCapturePhotoViewModel newVerificationCapturePhotoViewModel(VerificationController verificationController, IAccountGateway accountGateway) {
    return new VerificationCapturePhotoViewModel(verificationController, accountGateway);
  }
}
