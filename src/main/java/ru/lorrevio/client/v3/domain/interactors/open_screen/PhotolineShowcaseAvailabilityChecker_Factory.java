/*
 * Builds PhotolineShowcaseAvailabilityChecker objects for Dagger from a PhotolineController and an
 * IAccountGateway. get() forwards the stored providers to provideInstance, which resolves both per
 * call and calls the constructor. create() wraps providers, and
 * newPhotolineShowcaseAvailabilityChecker builds from ready values.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.PhotolineController;

public final class PhotolineShowcaseAvailabilityChecker_Factory implements Factory<PhotolineShowcaseAvailabilityChecker> {
  public final Provider<PhotolineController> photolineControllerProvider;

  /**
   * This is the same gateway type that the featured-photos checker factory takes, paired here with
   * the photoline controller instead.
   */
  public final Provider<IAccountGateway> accountGatewayProvider;

  public PhotolineShowcaseAvailabilityChecker_Factory(
      Provider<PhotolineController> photolineControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.photolineControllerProvider = photolineControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public PhotolineShowcaseAvailabilityChecker get() {
    // No instance is cached, so each get() returns a newly constructed checker.
    return provideInstance(photolineControllerProvider, accountGatewayProvider);
  }

  public static PhotolineShowcaseAvailabilityChecker_Factory create(
      Provider<PhotolineController> photolineControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new PhotolineShowcaseAvailabilityChecker_Factory(photolineControllerProvider, accountGatewayProvider);
  }

  public static PhotolineShowcaseAvailabilityChecker newPhotolineShowcaseAvailabilityChecker(
      PhotolineController photolineController, IAccountGateway accountGateway) {
    return new PhotolineShowcaseAvailabilityChecker(photolineController, accountGateway);
  }

  public static PhotolineShowcaseAvailabilityChecker provideInstance(
      Provider<PhotolineController> photolineControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Controller before gateway, matching the constructor's parameter order.
    return new PhotolineShowcaseAvailabilityChecker(photolineControllerProvider.get(), accountGatewayProvider.get());
  }
}
