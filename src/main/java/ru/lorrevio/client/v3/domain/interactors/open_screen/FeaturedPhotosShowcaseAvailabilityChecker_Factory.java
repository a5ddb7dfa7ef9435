/*
 * Builds FeaturedPhotosShowcaseAvailabilityChecker objects for Dagger from two providers, one for
 * a FeaturePhotoController and one for an IAccountGateway. get() routes to provideInstance, which
 * pulls one value from each provider at call time and passes them to the constructor.
 * newFeaturedPhotosShowcaseAvailabilityChecker skips providers for callers that already hold both
 * values.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController;

public final class FeaturedPhotosShowcaseAvailabilityChecker_Factory implements Factory<FeaturedPhotosShowcaseAvailabilityChecker> {
  /**
   * Kept unresolved; get() is called on it only when a checker is built, not when the factory is
   * created.
   */
  public final Provider<FeaturePhotoController> featurePhotoControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public FeaturedPhotosShowcaseAvailabilityChecker_Factory(
      Provider<FeaturePhotoController> featurePhotoControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.featurePhotoControllerProvider = featurePhotoControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public FeaturedPhotosShowcaseAvailabilityChecker get() {
    // Each call constructs a new checker, because the factory keeps no instance of its own.
    return provideInstance(featurePhotoControllerProvider, accountGatewayProvider);
  }

  public static FeaturedPhotosShowcaseAvailabilityChecker_Factory create(
      Provider<FeaturePhotoController> featurePhotoControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new FeaturedPhotosShowcaseAvailabilityChecker_Factory(featurePhotoControllerProvider, accountGatewayProvider);
  }

  public static FeaturedPhotosShowcaseAvailabilityChecker newFeaturedPhotosShowcaseAvailabilityChecker(
      FeaturePhotoController featurePhotoController, IAccountGateway accountGateway) {
    return new FeaturedPhotosShowcaseAvailabilityChecker(featurePhotoController, accountGateway);
  }

  public static FeaturedPhotosShowcaseAvailabilityChecker provideInstance(
      Provider<FeaturePhotoController> featurePhotoControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Provider order here must match the constructor's parameter order: controller first, then
    // gateway.
    return new FeaturedPhotosShowcaseAvailabilityChecker(featurePhotoControllerProvider.get(), accountGatewayProvider.get());
  }
}
