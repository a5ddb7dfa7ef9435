/*
 * Supplies AccountViewModel objects to Dagger, built from four dependencies: an
 * AccountQlController, a NoticeController, a ProfileController and an IAccountGateway. The four
 * providers are held as public final fields and resolved only inside provideInstance, which get()
 * calls on each request. The resolved values go straight into the constructor. create() bundles
 * providers into a factory, and newAccountViewModel builds a view model from objects the caller
 * has already resolved.
 */
package ru.lorrevio.client.v3.mvp.account.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  public final Provider<AccountQlController> accountQlControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  /**
   * Stores providers only; nothing is resolved until get(), so constructing the factory never
   * triggers dependency creation.
   */
  public AccountViewModel_Factory(Provider<AccountQlController> accountQlControllerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.accountQlControllerProvider = accountQlControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public AccountViewModel get() {
    // Every request yields a new AccountViewModel, and the factory itself holds no view model.
    return provideInstance(accountQlControllerProvider, noticeControllerProvider, profileControllerProvider, accountGatewayProvider);
  }

  public static AccountViewModel_Factory create(
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new AccountViewModel_Factory(accountQlControllerProvider, noticeControllerProvider, profileControllerProvider, accountGatewayProvider);
  }

  public static AccountViewModel newAccountViewModel(AccountQlController accountQlController,
      NoticeController noticeController, ProfileController profileController,
      IAccountGateway accountGateway) {
    return new AccountViewModel(accountQlController, noticeController, profileController, accountGateway);
  }

  public static AccountViewModel provideInstance(
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Providers are resolved left to right in constructor parameter order: account controller,
    // notice controller, profile controller, then account gateway. Swapping two arguments of
    // distinct types would not compile.
    return new AccountViewModel(accountQlControllerProvider.get(), noticeControllerProvider.get(), profileControllerProvider.get(), accountGatewayProvider.get());
  }
}
