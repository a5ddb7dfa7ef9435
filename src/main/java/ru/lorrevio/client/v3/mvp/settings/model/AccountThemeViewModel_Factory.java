/*
 * Supplies AccountThemeViewModel to dependency injection in two ways. One is a provider, read only
 * when get or provideInstance runs. The other passes a controller straight to
 * newAccountThemeViewModel. create merely wraps the provider, and nothing is cached between calls.
 */
package ru.lorrevio.client.v3.mvp.settings.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ThemesController;

/**
 * Factory for AccountThemeViewModel: a new view model, over the themes controller, on each get().
 */
public final class AccountThemeViewModel_Factory implements Factory<AccountThemeViewModel> {
  public final Provider<ThemesController> themesControllerProvider;

  public AccountThemeViewModel_Factory(Provider<ThemesController> themesControllerProvider) {
    this.themesControllerProvider = themesControllerProvider;
  }

  @Override
  public AccountThemeViewModel get() {
    return provideInstance(themesControllerProvider);
  }

  public static AccountThemeViewModel_Factory create(
      Provider<ThemesController> themesControllerProvider) {
    return new AccountThemeViewModel_Factory(themesControllerProvider);
  }

  public static AccountThemeViewModel provideInstance(
      Provider<ThemesController> themesControllerProvider) {
    // The controller is fetched from the provider at this moment, so each view model gets whatever
    // controller the provider yields then.
    return new AccountThemeViewModel(themesControllerProvider.get());
  }

  public static AccountThemeViewModel newAccountThemeViewModel(ThemesController themesController) {
    return new AccountThemeViewModel(themesController);
  }
}
