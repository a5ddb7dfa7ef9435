/*
 * Supplies PasswordChangeSettingsViewModel objects to Dagger from one SettingsController provider;
 * each get() resolves the controller and wraps it in a new view model.
 */
package ru.lorrevio.client.v3.mvp.settings.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.SettingsController;

public final class PasswordChangeSettingsViewModel_Factory implements Factory<PasswordChangeSettingsViewModel> {
  public final Provider<SettingsController> settingsControllerProvider;

  public PasswordChangeSettingsViewModel_Factory(
      Provider<SettingsController> settingsControllerProvider) {
    this.settingsControllerProvider = settingsControllerProvider;
  }

  @Override
  public PasswordChangeSettingsViewModel get() {
    // Resolution is deferred to this call, so the controller handed over is whatever the provider
    // returns now. With an unscoped binding every view model gets its own controller; with a
    // scoped one they share it.
    return provideInstance(settingsControllerProvider);
  }

  public static PasswordChangeSettingsViewModel_Factory create(
      Provider<SettingsController> settingsControllerProvider) {
    return new PasswordChangeSettingsViewModel_Factory(settingsControllerProvider);
  }

  public static PasswordChangeSettingsViewModel provideInstance(
      Provider<SettingsController> settingsControllerProvider) {
    return new PasswordChangeSettingsViewModel(settingsControllerProvider.get());
  }

  public static PasswordChangeSettingsViewModel newPasswordChangeSettingsViewModel(
      SettingsController settingsController) {
    return new PasswordChangeSettingsViewModel(settingsController);
  }
}
