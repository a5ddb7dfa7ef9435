/*
 * Produces ChangeNameViewModel objects whose only dependency is a profile edit controller. get()
 * delegates to provideInstance, which resolves the provider and constructs a new model each time.
 */
package ru.lorrevio.client.v3.mvp.cascade.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileEditController;

public final class ChangeNameViewModel_Factory implements Factory<ChangeNameViewModel> {
  public final Provider<ProfileEditController> profileEditControllerProvider;

  public ChangeNameViewModel_Factory(
      Provider<ProfileEditController> profileEditControllerProvider) {
    this.profileEditControllerProvider = profileEditControllerProvider;
  }

  /**
   * Two calls give two view models, even if both receive the same controller.
   */
  @Override
  public ChangeNameViewModel get() {
    return provideInstance(profileEditControllerProvider);
  }

  /**
   * Stores the provider unresolved; lookup happens on each get().
   */
  public static ChangeNameViewModel_Factory create(
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeNameViewModel_Factory(profileEditControllerProvider);
  }

  /**
   * Constructs from an already resolved controller, with no provider involved.
   */
  public static ChangeNameViewModel newChangeNameViewModel(
      ProfileEditController profileEditController) {
    return new ChangeNameViewModel(profileEditController);
  }

  public static ChangeNameViewModel provideInstance(
      Provider<ProfileEditController> profileEditControllerProvider) {
    return new ChangeNameViewModel(profileEditControllerProvider.get());
  }
}
