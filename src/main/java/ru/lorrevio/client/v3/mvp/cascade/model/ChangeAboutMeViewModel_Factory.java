/*
 * Supplies ChangeAboutMeViewModel objects that need only a profile edit controller. get() passes
 * the stored provider to provideInstance, which resolves it once and wraps it in a new view model.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileEditController;

public final class ChangeAboutMeViewModel_Factory implements Factory<ChangeAboutMeViewModel> {
  public final Provider<ProfileEditController> profileEditControllerProvider;

  public ChangeAboutMeViewModel_Factory(
      Provider<ProfileEditController> profileEditControllerProvider) {
    this.profileEditControllerProvider = profileEditControllerProvider;
  }

  /**
   * Each call resolves the provider again and returns a distinct view model.
   */
  @Override
  public ChangeAboutMeViewModel get() {
    return provideInstance(profileEditControllerProvider);
  }

  public static ChangeAboutMeViewModel_Factory create(
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeAboutMeViewModel_Factory(profileEditControllerProvider);
  }

  /**
   * Builds from a controller already resolved, bypassing the provider.
   */
  public static ChangeAboutMeViewModel newChangeAboutMeViewModel(
      ProfileEditController profileEditController) {
    return new ChangeAboutMeViewModel(profileEditController);
  }

  public static ChangeAboutMeViewModel provideInstance(
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeAboutMeViewModel(profileEditControllerProvider.get());
  }
}
