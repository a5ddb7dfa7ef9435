package ru.lorrevio.client.v3.mvp.verification.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider;
import ru.lorrevio.client.v3.domain.controller.VerificationController;

/**
 * Builds a new VerificationListViewModel on every get() from three independently resolved
 * dependencies. This factory caches none of them.
 */
public final class VerificationListViewModel_Factory implements Factory<VerificationListViewModel> {
  public final Provider<VerificationController> verificationControllerProvider;

  /**
   * This field is a Provider of a VerificationMethodsProvider. Calling get() on it yields the
   * methods provider itself, not a list of methods.
   */
  public final Provider<VerificationMethodsProvider> verificationMethodsProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public VerificationListViewModel_Factory(
      Provider<VerificationController> verificationControllerProvider,
      Provider<VerificationMethodsProvider> verificationMethodsProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.verificationControllerProvider = verificationControllerProvider;
    this.verificationMethodsProvider = verificationMethodsProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public VerificationListViewModel get() {
    return provideInstance(
        verificationControllerProvider, verificationMethodsProvider, accountGatewayProvider);
  }

  public static VerificationListViewModel_Factory create(
      Provider<VerificationController> verificationControllerProvider,
      Provider<VerificationMethodsProvider> verificationMethodsProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VerificationListViewModel_Factory(
        verificationControllerProvider, verificationMethodsProvider, accountGatewayProvider);
  }

  public static VerificationListViewModel provideInstance(
      Provider<VerificationController> verificationControllerProvider,
      Provider<VerificationMethodsProvider> verificationMethodsProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // The three providers are queried once per call, in constructor order: controller, methods
    // provider, then account gateway.
    return new VerificationListViewModel(
        verificationControllerProvider.get(),
        verificationMethodsProvider.get(),
        accountGatewayProvider.get());
  }

  public static VerificationListViewModel newVerificationListViewModel(
      VerificationController verificationController,
      VerificationMethodsProvider verificationMethodsProvider,
      IAccountGateway accountGateway) {
    return new VerificationListViewModel(verificationController, verificationMethodsProvider, accountGateway);
  }
}
