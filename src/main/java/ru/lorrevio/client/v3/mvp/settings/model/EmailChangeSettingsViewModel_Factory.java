/*
 * Builds EmailChangeSettingsViewModel objects for Dagger from a SettingsController provider and a
 * ProfileController provider. The factory stores both providers, and get() hands them to
 * provideInstance, which resolves each once and constructs a new view model.
 * newEmailChangeSettingsViewModel takes controllers that are already resolved, for direct
 * construction.
 */
package ru.lorrevio.client.v3.mvp.settings.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.SettingsController;

public final class EmailChangeSettingsViewModel_Factory implements Factory<EmailChangeSettingsViewModel> {
  public final Provider<SettingsController> settingsControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  /**
   * The parameter order here, settings first and then profile, is the same order create() and
   * provideInstance() use. Keeping them aligned avoids confusion, and because the two controller
   * types are distinct, the compiler catches a swap.
   */
  public EmailChangeSettingsViewModel_Factory(
      Provider<SettingsController> settingsControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.settingsControllerProvider = settingsControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public EmailChangeSettingsViewModel get() {
    return provideInstance(settingsControllerProvider, profileControllerProvider);
  }

  public static EmailChangeSettingsViewModel_Factory create(
      Provider<SettingsController> settingsControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new EmailChangeSettingsViewModel_Factory(settingsControllerProvider, profileControllerProvider);
  }

  public static EmailChangeSettingsViewModel provideInstance(
      Provider<SettingsController> settingsControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new EmailChangeSettingsViewModel(settingsControllerProvider.get(), profileControllerProvider.get());
  }

  public static EmailChangeSettingsViewModel newEmailChangeSettingsViewModel(
      SettingsController settingsController, ProfileController profileController) {
    return new EmailChangeSettingsViewModel(settingsController, profileController);
  }
}
