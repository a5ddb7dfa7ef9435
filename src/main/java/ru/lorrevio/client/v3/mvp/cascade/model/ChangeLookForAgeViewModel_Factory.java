package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileEditController;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeViewModel;

/**
 * Each get() makes a new ChangeLookForAgeViewModel from one freshly resolved
 * ProfileEditController.
 */
public final class ChangeLookForAgeViewModel_Factory implements Factory<ChangeLookForAgeViewModel> {
  public final Provider<ProfileEditController> profileEditControllerProvider;

  public ChangeLookForAgeViewModel_Factory(
      Provider<ProfileEditController> profileEditControllerProvider) {
    this.profileEditControllerProvider = profileEditControllerProvider;
  }

  @Override
  public ChangeLookForAgeViewModel get() {
    return provideInstance(profileEditControllerProvider);
  }

  public static ChangeLookForAgeViewModel_Factory create(
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeLookForAgeViewModel_Factory(profileEditControllerProvider);
  }

  /**
   * Skips the provider; the caller supplies the controller.
   */
  public static ChangeLookForAgeViewModel newChangeLookForAgeViewModel(
      ProfileEditController profileEditController) {
    return new ChangeLookForAgeViewModel(profileEditController);
  }

  public static ChangeLookForAgeViewModel provideInstance(
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeLookForAgeViewModel(profileEditControllerProvider.get());
  }
}
