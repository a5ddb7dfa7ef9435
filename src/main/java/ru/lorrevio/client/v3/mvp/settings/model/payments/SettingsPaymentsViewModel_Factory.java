/*
 * Builds SettingsPaymentsViewModel objects from four providers: payments repository, subscription
 * synchronization interactor, notice controller and account gateway. get() passes all four
 * providers to provideInstance, which resolves each one and constructs a fresh view model.
 * create() wraps the providers in a new factory without resolving them.
 * newSettingsPaymentsViewModel accepts already resolved dependencies for direct construction. No
 * state is shared between get() calls except the provider references.
 */
package ru.lorrevio.client.v3.mvp.settings.model.payments;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.billing.PaymentsRepository;
import ru.lorrevio.client.v2.billing.SynchronizeSubscriptionsInteractor;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.NoticeController;

public final class SettingsPaymentsViewModel_Factory implements Factory<SettingsPaymentsViewModel> {
  /**
   * All four provider fields are assigned once in the constructor and never reassigned, so a
   * factory's dependency sources stay fixed for its lifetime.
   */
  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<SynchronizeSubscriptionsInteractor> synchronizeSubscriptionsInteractorProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public SettingsPaymentsViewModel_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<SynchronizeSubscriptionsInteractor> synchronizeSubscriptionsInteractorProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.synchronizeSubscriptionsInteractorProvider = synchronizeSubscriptionsInteractorProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public SettingsPaymentsViewModel get() {
    // Each call yields a new view model; two calls produce distinct objects even if the providers
    // hand back the same dependencies.
    return provideInstance(paymentsRepositoryProvider, synchronizeSubscriptionsInteractorProvider, noticeControllerProvider, accountGatewayProvider);
  }

  public static SettingsPaymentsViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<SynchronizeSubscriptionsInteractor> synchronizeSubscriptionsInteractorProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new SettingsPaymentsViewModel_Factory(paymentsRepositoryProvider, synchronizeSubscriptionsInteractorProvider, noticeControllerProvider, accountGatewayProvider);
  }

  /**
   * Parameter order here mirrors the view model constructor: repository, interactor, notice
   * controller, gateway. Reordering either side silently breaks only if types coincide, which they
   * do not here.
   */
  public static SettingsPaymentsViewModel newSettingsPaymentsViewModel(
      PaymentsRepository paymentsRepository,
      SynchronizeSubscriptionsInteractor synchronizeSubscriptionsInteractor,
      NoticeController noticeController, IAccountGateway accountGateway) {
    return new SettingsPaymentsViewModel(paymentsRepository, synchronizeSubscriptionsInteractor, noticeController, accountGateway);
  }

  public static SettingsPaymentsViewModel provideInstance(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<SynchronizeSubscriptionsInteractor> synchronizeSubscriptionsInteractorProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Providers are queried in argument order: repository, interactor, notice controller, then
    // gateway; if a later provider throws, earlier resolved values are simply discarded.
    return new SettingsPaymentsViewModel(paymentsRepositoryProvider.get(), synchronizeSubscriptionsInteractorProvider.get(), noticeControllerProvider.get(), accountGatewayProvider.get());
  }
}
