/*
 * Wires a ChangeLookForAgeViewModel, the class imported from the ui.cascade.changefield package,
 * to a ProfileDataController, an AccountRepository and a SystemSettingsController. The constructor
 * and create() keep the three providers. get() passes them to provideInstance, which resolves them
 * left to right and constructs the model. newChangeLookForAgeViewModel accepts resolved objects.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.account.AccountRepository;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v3.domain.controller.ProfileDataController;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeViewModel;

/**
 * Each get() makes a new ChangeLookForAgeViewModel from freshly resolved dependencies.
 */
public final class ChangeLookForAgeViewModel_Factory implements Factory<ChangeLookForAgeViewModel> {
  /**
   * Typed to supply a ProfileDataController, which becomes the view model's first constructor
   * argument.
   */
  public final Provider<ProfileDataController> profileEditControllerProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Resolved last, after the controller and the repository.
   */
  public final Provider<SystemSettingsController> systemSettingsControllerProvider;

  public ChangeLookForAgeViewModel_Factory(Provider<ProfileDataController> profileEditControllerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider) {
    this.profileEditControllerProvider = profileEditControllerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.systemSettingsControllerProvider = systemSettingsControllerProvider;
  }

  @Override
  public ChangeLookForAgeViewModel get() {
    return provideInstance(profileEditControllerProvider, accountRepositoryProvider, systemSettingsControllerProvider);
  }

  /**
   * Each provider is called exactly once per view model; if the settings provider throws, the
   * other two dependencies have already been fetched but nothing is built.
   */
  public static ChangeLookForAgeViewModel provideInstance(Provider<ProfileDataController> profileEditControllerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider) {
    return new ChangeLookForAgeViewModel(profileEditControllerProvider.get(), accountRepositoryProvider.get(), systemSettingsControllerProvider.get());
  }

  /**
   * Providers are stored, not called.
   */
  public static ChangeLookForAgeViewModel_Factory create(Provider<ProfileDataController> profileEditControllerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider) {
    return new ChangeLookForAgeViewModel_Factory(profileEditControllerProvider, accountRepositoryProvider, systemSettingsControllerProvider);
  }

  /**
   * Uses the same argument order as provideInstance: data controller, repository, settings
   * controller.
   */
  public static ChangeLookForAgeViewModel newChangeLookForAgeViewModel(ProfileDataController profileEditController, AccountRepository accountRepository, SystemSettingsController systemSettingsController) {
    return new ChangeLookForAgeViewModel(profileEditController, accountRepository, systemSettingsController);
  }
}
