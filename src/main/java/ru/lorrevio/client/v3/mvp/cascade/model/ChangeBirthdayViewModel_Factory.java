package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.ProfileEditController;

/**
 * Needs both the profile controller and the profile edit controller. Each get() asks both
 * providers and builds a new view model.
 */
public final class ChangeBirthdayViewModel_Factory implements Factory<ChangeBirthdayViewModel> {
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<ProfileEditController> profileEditControllerProvider;

  public ChangeBirthdayViewModel_Factory(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.profileEditControllerProvider = profileEditControllerProvider;
  }

  @Override
  public ChangeBirthdayViewModel get() {
    return provideInstance(profileControllerProvider, profileEditControllerProvider);
  }

  public static ChangeBirthdayViewModel_Factory create(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeBirthdayViewModel_Factory(
        profileControllerProvider, profileEditControllerProvider);
  }

  /**
   * Builds from instances directly, in the order profile controller, then edit controller.
   */
  public static ChangeBirthdayViewModel newChangeBirthdayViewModel(
      ProfileController profileController, ProfileEditController profileEditController) {
    return new ChangeBirthdayViewModel(profileController, profileEditController);
  }

  public static ChangeBirthdayViewModel provideInstance(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProfileEditController> profileEditControllerProvider) {
    // The profile controller is resolved before the edit controller, matching the constructor.
    return new ChangeBirthdayViewModel(
        profileControllerProvider.get(), profileEditControllerProvider.get());
  }
}
