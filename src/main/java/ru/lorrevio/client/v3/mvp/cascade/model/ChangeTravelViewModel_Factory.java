package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelViewModel;

/**
 * Each get() resolves AccountQlController once and wraps it in a new ChangeTravelViewModel.
 */
public final class ChangeTravelViewModel_Factory implements Factory<ChangeTravelViewModel> {
  public final Provider<AccountQlController> accountQlControllerProvider;

  public ChangeTravelViewModel_Factory(
      Provider<AccountQlController> accountQlControllerProvider) {
    this.accountQlControllerProvider = accountQlControllerProvider;
  }

  @Override
  public ChangeTravelViewModel get() {
    return provideInstance(accountQlControllerProvider);
  }

  public static ChangeTravelViewModel_Factory create(
      Provider<AccountQlController> accountQlControllerProvider) {
    return new ChangeTravelViewModel_Factory(accountQlControllerProvider);
  }

  /**
   * Builds from a ready controller and bypasses the provider.
   */
  public static ChangeTravelViewModel newChangeTravelViewModel(
      AccountQlController accountQlController) {
    return new ChangeTravelViewModel(accountQlController);
  }

  public static ChangeTravelViewModel provideInstance(
      Provider<AccountQlController> accountQlControllerProvider) {
    return new ChangeTravelViewModel(accountQlControllerProvider.get());
  }
}
