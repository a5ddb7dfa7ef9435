/*
 * Fills the featureController field of the server features command, typed as
 * SystemSettingsController. The value comes either from the stored provider or from a supplied
 * value.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;

public final class LoadServerFeaturesCommand_MembersInjector
    implements MembersInjector<LoadServerFeaturesCommand> {
  private final Provider<SystemSettingsController> featureControllerProvider;

  public LoadServerFeaturesCommand_MembersInjector(
      Provider<SystemSettingsController> featureControllerProvider) {
    this.featureControllerProvider = featureControllerProvider;
  }

  public static MembersInjector<LoadServerFeaturesCommand> create(
      Provider<SystemSettingsController> featureControllerProvider) {
    // Forwards the provider to the constructor without resolving it.
    return new LoadServerFeaturesCommand_MembersInjector(featureControllerProvider);
  }

  @Override
  public void injectMembers(LoadServerFeaturesCommand instance) {
    // Resolved again on each injectMembers call; no instance is kept here.
    instance.featureController = featureControllerProvider.get();
  }

  /**
   * Writes the field directly, skipping the provider.
   */
  public static void injectFeatureController(
      LoadServerFeaturesCommand instance, SystemSettingsController featureController) {
    instance.featureController = featureController;
  }
}
