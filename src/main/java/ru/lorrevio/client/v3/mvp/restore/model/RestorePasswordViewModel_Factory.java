package ru.lorrevio.client.v3.mvp.restore.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.PasswordController;

/**
 * Builds a RestorePasswordViewModel around a single password controller. Each get() returns a new
 * view model.
 */
public final class RestorePasswordViewModel_Factory implements Factory<RestorePasswordViewModel> {
  public final Provider<PasswordController> passwordControllerProvider;

  public RestorePasswordViewModel_Factory(
      Provider<PasswordController> passwordControllerProvider) {
    this.passwordControllerProvider = passwordControllerProvider;
  }

  @Override
  public RestorePasswordViewModel get() {
    return provideInstance(passwordControllerProvider);
  }

  public static RestorePasswordViewModel provideInstance(
      Provider<PasswordController> passwordControllerProvider) {
    // The controller is shared between view models only if its provider hands back the same
    // instance each time.
    return new RestorePasswordViewModel(passwordControllerProvider.get());
  }

  public static RestorePasswordViewModel_Factory create(
      Provider<PasswordController> passwordControllerProvider) {
    return new RestorePasswordViewModel_Factory(passwordControllerProvider);
  }

  public static RestorePasswordViewModel newRestorePasswordViewModel(
      PasswordController passwordController) {
    return new RestorePasswordViewModel(passwordController);
  }
}
