/*
 * Supplies GetUpShowcaseAvailabilityChecker instances to Dagger, built from a ProfileController
 * and a ProductsController. create() wraps the two providers into a factory, and get() defers to
 * provideInstance, which resolves both providers on every call.
 * newGetUpShowcaseAvailabilityChecker takes already-resolved values instead.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ProductsController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public final class GetUpShowcaseAvailabilityChecker_Factory implements Factory<GetUpShowcaseAvailabilityChecker> {
  /**
   * Provider fields are public and final, set once in the constructor and only read afterwards.
   */
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<ProductsController> productsControllerProvider;

  public GetUpShowcaseAvailabilityChecker_Factory(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.productsControllerProvider = productsControllerProvider;
  }

  @Override
  public GetUpShowcaseAvailabilityChecker get() {
    // Nothing is cached here, so every get() yields a fresh checker built from whatever the
    // providers return at that moment.
    return provideInstance(profileControllerProvider, productsControllerProvider);
  }

  public static GetUpShowcaseAvailabilityChecker_Factory create(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    return new GetUpShowcaseAvailabilityChecker_Factory(profileControllerProvider, productsControllerProvider);
  }

  public static GetUpShowcaseAvailabilityChecker newGetUpShowcaseAvailabilityChecker(
      ProfileController profileController, ProductsController productsController) {
    return new GetUpShowcaseAvailabilityChecker(profileController, productsController);
  }

  public static GetUpShowcaseAvailabilityChecker provideInstance(
      Provider<ProfileController> profileControllerProvider,
      Provider<ProductsController> productsControllerProvider) {
    // The profile controller is resolved and passed before the products controller, matching the
    // constructor's parameter order.
    return new GetUpShowcaseAvailabilityChecker(profileControllerProvider.get(), productsControllerProvider.get());
  }
}
