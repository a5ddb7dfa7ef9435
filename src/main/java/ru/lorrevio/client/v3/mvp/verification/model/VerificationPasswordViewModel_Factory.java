/*
 * Supplies VerificationPasswordViewModel instances to Dagger from providers for a
 * VerificationController and an IAccountGateway. Each get() calls provideInstance, which resolves
 * the controller and then the gateway and hands both to the constructor, so every call yields a
 * new view model.
 */
package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.VerificationController;

public final class VerificationPasswordViewModel_Factory implements Factory<VerificationPasswordViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public VerificationPasswordViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public VerificationPasswordViewModel get() {
    return provideInstance(verificationControllerProvider, accountGatewayProvider);
  }

  /**
   * Stores the two providers only; resolution waits for get().
   */
  public static VerificationPasswordViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VerificationPasswordViewModel_Factory(verificationControllerProvider, accountGatewayProvider);
  }

  public static VerificationPasswordViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Argument order matters: the controller comes first and the gateway second, as the
    // constructor expects.
    return new VerificationPasswordViewModel(verificationControllerProvider.get(), accountGatewayProvider.get());
  }

  /**
   * Direct construction for callers that already hold both dependencies, without using the
   * providers.
   */
  public static VerificationPasswordViewModel newVerificationPasswordViewModel(
      VerificationController verificationController, IAccountGateway accountGateway) {
    return new VerificationPasswordViewModel(verificationController, accountGateway);
  }
}
