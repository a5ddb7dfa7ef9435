/*
 * Member injector for ProfileRemovalFragmentMediator. It keeps one Provider for each of the
 * mediator's four dependencies. When injectMembers runs, it asks each provider for a value and
 * writes that value straight into the matching mediator field through the static inject methods.
 * Building the injector with create or the constructor only stores the providers. No mediator
 * field is set until injectMembers is called.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.settings.RemoveProfileController;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class ProfileRemovalFragmentMediator_MembersInjector implements MembersInjector<ProfileRemovalFragmentMediator> {
  /**
   * Providers are stored instead of values, so every injectMembers call asks them again. Whether
   * the same object comes back each time depends on how each provider is scoped.
   */
  public final Provider<RemoveProfileController> removeProfileControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<SettingsController> settingsControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public ProfileRemovalFragmentMediator_MembersInjector(
      Provider<RemoveProfileController> removeProfileControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.removeProfileControllerProvider = removeProfileControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
    this.settingsControllerProvider = settingsControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  /**
   * Static factory that only wraps the constructor. Passing the same four providers always gives
   * an equivalent injector.
   */
  public static MembersInjector<ProfileRemovalFragmentMediator> create(
      Provider<RemoveProfileController> removeProfileControllerProvider,
      Provider<ProfileController> profileControllerProvider,
      Provider<SettingsController> settingsControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new ProfileRemovalFragmentMediator_MembersInjector(removeProfileControllerProvider, profileControllerProvider, settingsControllerProvider, accountGatewayProvider);
  }

  @Override
  public void injectMembers(ProfileRemovalFragmentMediator instance) {
    // Each provider is read once per call, in field order. If a provider throws, the fields after
    // it keep whatever value they had before.
    injectMRemoveProfileController(instance, removeProfileControllerProvider.get());
    injectMProfileController(instance, profileControllerProvider.get());
    injectMSettingsController(instance, settingsControllerProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
  }

  /**
   * The field is written directly, so it has to stay visible from this package. The value is
   * stored as is, with no null check, and each of these static setters can be used alone to set
   * one field.
   */
  public static void injectMRemoveProfileController(
      ProfileRemovalFragmentMediator instance,
      RemoveProfileController mRemoveProfileController) {
    instance.removeProfileController = mRemoveProfileController;
  }

  public static void injectMProfileController(
      ProfileRemovalFragmentMediator instance,
      ProfileController mProfileController) {
    instance.profileController = mProfileController;
  }

  public static void injectMSettingsController(
      ProfileRemovalFragmentMediator instance,
      SettingsController mSettingsController) {
    instance.settingsController = mSettingsController;
  }

  public static void injectMAccountGateway(
      ProfileRemovalFragmentMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }
}
