/*
 * Builds RestorePasswordViewModel instances from providers of the password, authorization and
 * notice controllers. get() forwards the three stored providers to the static provideInstance,
 * which calls each provider once and passes the results to the constructor. create() builds a
 * factory around providers, and newRestorePasswordViewModel takes controllers that are already
 * built.
 */
package ru.lorrevio.client.v3.mvp.restore.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.AuthorizationController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.PasswordController;

public final class RestorePasswordViewModel_Factory implements Factory<RestorePasswordViewModel> {
  public final Provider<PasswordController> passwordControllerProvider;

  public final Provider<AuthorizationController> authorizationControllerProvider;

  public final Provider<NoticeController> noticeControllerProvider;

  public RestorePasswordViewModel_Factory(Provider<PasswordController> passwordControllerProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    // The providers are stored unresolved, so no controller is obtained until a view model is
    // requested.
    this.passwordControllerProvider = passwordControllerProvider;
    this.authorizationControllerProvider = authorizationControllerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
  }

  @Override
  public RestorePasswordViewModel get() {
    // Every call constructs a new view model; whether the controllers are shared between view
    // models depends on their providers.
    return provideInstance(passwordControllerProvider, authorizationControllerProvider, noticeControllerProvider);
  }

  public static RestorePasswordViewModel provideInstance(Provider<PasswordController> passwordControllerProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    // Resolution runs password, authorization, then notice, matching the constructor's parameters;
    // null results are not checked here.
    return new RestorePasswordViewModel(passwordControllerProvider.get(), authorizationControllerProvider.get(), noticeControllerProvider.get());
  }

  public static RestorePasswordViewModel_Factory create(Provider<PasswordController> passwordControllerProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<NoticeController> noticeControllerProvider) {
    return new RestorePasswordViewModel_Factory(passwordControllerProvider, authorizationControllerProvider, noticeControllerProvider);
  }

  public static RestorePasswordViewModel newRestorePasswordViewModel(PasswordController passwordController,
      AuthorizationController authorizationController,
      NoticeController noticeController) {
    // Skips providers and uses the given controllers as they are.
    return new RestorePasswordViewModel(passwordController, authorizationController, noticeController);
  }
}
