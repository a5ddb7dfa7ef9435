package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

/**
 * Holds three providers (repository, billing controller and account gateway), all deferred until
 * get().
 */
public final class SynchronizeSubscriptionsInteractorImpl_Factory implements Factory<SynchronizeSubscriptionsInteractorImpl> {
  public final Provider<GooglePlayBillingRepository> repositoryProvider;

  public final Provider<GooglePlayBillingController> controllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public SynchronizeSubscriptionsInteractorImpl_Factory(
      Provider<GooglePlayBillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.repositoryProvider = repositoryProvider;
    this.controllerProvider = controllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public SynchronizeSubscriptionsInteractorImpl get() {
    return provideInstance(repositoryProvider, controllerProvider, accountGatewayProvider);
  }

  public static SynchronizeSubscriptionsInteractorImpl_Factory create(
      Provider<GooglePlayBillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new SynchronizeSubscriptionsInteractorImpl_Factory(repositoryProvider, controllerProvider, accountGatewayProvider);
  }

  public static SynchronizeSubscriptionsInteractorImpl provideInstance(
      Provider<GooglePlayBillingRepository> repositoryProvider,
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Builds a new interactor per call. The repository is resolved first, then the controller,
    // then the gateway, matching the constructor's parameter order.
    return new SynchronizeSubscriptionsInteractorImpl(repositoryProvider.get(), controllerProvider.get(), accountGatewayProvider.get());
  }

  /**
   * Bypasses the providers; the arguments go straight to the constructor in that same order.
   */
  public static SynchronizeSubscriptionsInteractorImpl newSynchronizeSubscriptionsInteractorImpl(
      GooglePlayBillingRepository repository, GooglePlayBillingController controller,
      IAccountGateway accountGateway) {
    return new SynchronizeSubscriptionsInteractorImpl(repository, controller, accountGateway);
  }
}
