/*
 * Supplies a SystemSettingsController to an AbTestGroupsCommand under Dagger's MembersInjector
 * contract: the provider kept at construction is queried on each injectMembers call, and the
 * result is written into the command's abTestsController field.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;

public final class AbTestGroupsCommand_MembersInjector implements MembersInjector<AbTestGroupsCommand> {
  /**
   * Queried once per injectMembers call, so whether commands share one controller depends on how
   * the provider's binding is scoped.
   */
  public final Provider<SystemSettingsController> abTestsControllerProvider;

  public AbTestGroupsCommand_MembersInjector(
      Provider<SystemSettingsController> abTestsControllerProvider) {
    this.abTestsControllerProvider = abTestsControllerProvider;
  }

  public static MembersInjector<AbTestGroupsCommand> create(
      Provider<SystemSettingsController> abTestsControllerProvider) {
    return new AbTestGroupsCommand_MembersInjector(abTestsControllerProvider);
  }

  @Override
  public void injectMembers(AbTestGroupsCommand instance) {
    injectAbTestsController(instance, abTestsControllerProvider.get());
  }

  public static void injectAbTestsController(AbTestGroupsCommand instance,
      SystemSettingsController abTestsController) {
    instance.abTestsController = abTestsController;
  }
}
