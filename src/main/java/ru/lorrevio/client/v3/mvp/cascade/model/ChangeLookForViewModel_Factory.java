/*
 * Creates ChangeLookForViewModel objects from a single profile edit controller provider. get()
 * hands it to provideInstance, which resolves it once per call and builds a new view model.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileEditController;

public final class ChangeLookForViewModel_Factory implements Factory<ChangeLookForViewModel> {
  public final Provider<ProfileEditController> profileEditControllerProvider;

  public ChangeLookForViewModel_Factory(
      Provider<ProfileEditController> profileEditControllerProvider) {
    this.profileEditControllerProvider = profileEditControllerProvider;
  }

  /**
   * No caching here; repeated calls return different view models.
   */
  @Override
  public ChangeLookForViewModel get() {
    return provideInstance(profileEditControllerProvider);
  }

  /**
   * Wraps the provider without calling it, so a bad provider only fails on get().
   */
  public static ChangeLookForViewModel_Factory create(
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeLookForViewModel_Factory(profileEditControllerProvider);
  }

  /**
   * Skips the provider for callers that already hold a controller.
   */
  public static ChangeLookForViewModel newChangeLookForViewModel(
      ProfileEditController profileEditController) {
    return new ChangeLookForViewModel(profileEditController);
  }

  public static ChangeLookForViewModel provideInstance(
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeLookForViewModel(profileEditControllerProvider.get());
  }
}
