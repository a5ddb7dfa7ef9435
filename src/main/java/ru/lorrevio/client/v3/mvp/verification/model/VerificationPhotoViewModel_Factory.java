/*
 * Supplies VerificationPhotoViewModel instances to Dagger from a VerificationController provider
 * and an IAccountGateway provider. get() forwards both providers to provideInstance, which
 * resolves them in constructor order and builds a new view model on each call.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationPhotoViewModel_Factory implements Factory<VerificationPhotoViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public VerificationPhotoViewModel_Factory(Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public VerificationPhotoViewModel get() {
    return provideInstance(verificationControllerProvider, accountGatewayProvider);
  }

  public static VerificationPhotoViewModel provideInstance(Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // The controller is resolved before the gateway, so if both providers would fail, the caller
    // sees the controller provider's exception.
    return new VerificationPhotoViewModel(verificationControllerProvider.get(), accountGatewayProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved here.
   */
  public static VerificationPhotoViewModel_Factory create(Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VerificationPhotoViewModel_Factory(verificationControllerProvider, accountGatewayProvider);
  }

  /**
   * Builds the view model from dependencies the caller already has.
   */
  public static VerificationPhotoViewModel newVerificationPhotoViewModel(VerificationController verificationController, IAccountGateway accountGateway) {
    return new VerificationPhotoViewModel(verificationController, accountGateway);
  }
}
