/*
 * Fills the systemSettingsController field of a LoadSystemSettingsInitCommand under Dagger's
 * MembersInjector contract: the injector keeps one Provider, and each injectMembers call takes a
 * value from it and hands it to the static setter, which assigns the field directly.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;

public final class LoadSystemSettingsInitCommand_MembersInjector implements MembersInjector<LoadSystemSettingsInitCommand> {
  public final Provider<SystemSettingsController> systemSettingsControllerProvider;

  public LoadSystemSettingsInitCommand_MembersInjector(
      Provider<SystemSettingsController> systemSettingsControllerProvider) {
    this.systemSettingsControllerProvider = systemSettingsControllerProvider;
  }

  public static MembersInjector<LoadSystemSettingsInitCommand> create(
      Provider<SystemSettingsController> systemSettingsControllerProvider) {
    return new LoadSystemSettingsInitCommand_MembersInjector(systemSettingsControllerProvider);
  }

  @Override
  public void injectMembers(LoadSystemSettingsInitCommand instance) {
    // Calls get() on every injection, so whether several commands share one controller depends on
    // the provider's scope.
    injectMSystemSettingsController(instance, systemSettingsControllerProvider.get());
  }

  public static void injectMSystemSettingsController(
      LoadSystemSettingsInitCommand instance,
      SystemSettingsController systemSettingsController) {
    instance.systemSettingsController = systemSettingsController;
  }
}
