/*
 * Builds LoadFieldValueInteractor objects around one ProfileEditController provider. Each get()
 * resolves the controller and wraps it in a new interactor, and newLoadFieldValueInteractor does
 * the same with a controller the caller supplies.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProfileEditController;

public final class LoadFieldValueInteractor_Factory implements Factory<LoadFieldValueInteractor> {
  public final Provider<ProfileEditController> controllerProvider;

  public LoadFieldValueInteractor_Factory(Provider<ProfileEditController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LoadFieldValueInteractor get() {
    return provideInstance(controllerProvider);
  }

  public static LoadFieldValueInteractor provideInstance(
      Provider<ProfileEditController> controllerProvider) {
    // The controller is requested from the provider on each call, so whether interactors share it
    // is up to that provider's scoping.
    return new LoadFieldValueInteractor(controllerProvider.get());
  }

  public static LoadFieldValueInteractor_Factory create(
      Provider<ProfileEditController> controllerProvider) {
    return new LoadFieldValueInteractor_Factory(controllerProvider);
  }

  public static LoadFieldValueInteractor newLoadFieldValueInteractor(
      ProfileEditController controller) {
    return new LoadFieldValueInteractor(controller);
  }
}
