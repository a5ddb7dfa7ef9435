/*
 * Builds AccountPresenter objects for Dagger. The four providers passed to the constructor or to
 * create() are kept in public final fields. Each get() hands them to provideInstance, which calls
 * every provider once and passes the results to a new AccountPresenter in this order: view,
 * navigator, photo-upload interactor, account gateway. newAccountPresenter skips providers
 * entirely for callers that already hold the four objects. No field changes after construction, so
 * one factory can serve any number of get() calls.
 */
package ru.lorrevio.client.v3.mvp.account.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.mvp.account.view.IAccountView;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  public final Provider<IAccountView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public AccountPresenter_Factory(
      Provider<IAccountView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.photoUploadAbTestInteractorProvider = photoUploadAbTestInteractorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  /**
   * Returns a distinct presenter on every call; whether its dependencies are shared depends on how
   * the passed providers scope them.
   */
  @Override
  public AccountPresenter get() {
    return provideInstance(
        viewProvider, navigatorProvider, photoUploadAbTestInteractorProvider, accountGatewayProvider);
  }

  /**
   * Stores the providers without calling or checking them, so a null provider only fails, with a
   * NullPointerException, on the first get().
   */
  public static AccountPresenter_Factory create(
      Provider<IAccountView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new AccountPresenter_Factory(
        viewProvider, navigatorProvider, photoUploadAbTestInteractorProvider, accountGatewayProvider);
  }

  public static AccountPresenter newAccountPresenter(
      IAccountView view,
      Navigator navigator,
      PhotoUploadAbTestInteractor photoUploadAbTestInteractor,
      IAccountGateway accountGateway) {
    return new AccountPresenter(view, navigator, photoUploadAbTestInteractor, accountGateway);
  }

  public static AccountPresenter provideInstance(
      Provider<IAccountView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PhotoUploadAbTestInteractor> photoUploadAbTestInteractorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new AccountPresenter(
        viewProvider.get(),
        navigatorProvider.get(),
        photoUploadAbTestInteractorProvider.get(),
        accountGatewayProvider.get());
  }
}
