/*
 * Builds CascadeMovingInteractor objects around a single ProfileEditController provider. Each
 * get() resolves that provider and wraps the result in a new interactor.
 * newCascadeMovingInteractor does the same with a controller the caller already has.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileEditController;

public final class CascadeMovingInteractor_Factory implements Factory<CascadeMovingInteractor> {
  public final Provider<ProfileEditController> controllerProvider;

  public CascadeMovingInteractor_Factory(
      Provider<ProfileEditController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CascadeMovingInteractor get() {
    return provideInstance(controllerProvider);
  }

  public static CascadeMovingInteractor provideInstance(
      Provider<ProfileEditController> controllerProvider) {
    // Whether interactors from separate calls share one controller depends on the provider's
    // scoping.
    return new CascadeMovingInteractor(controllerProvider.get());
  }

  public static CascadeMovingInteractor_Factory create(
      Provider<ProfileEditController> controllerProvider) {
    return new CascadeMovingInteractor_Factory(controllerProvider);
  }

  public static CascadeMovingInteractor newCascadeMovingInteractor(
      ProfileEditController controller) {
    return new CascadeMovingInteractor(controller);
  }
}
