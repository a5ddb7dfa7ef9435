/*
 * Makes OpenPhotolineShowcaseInteractor objects for Dagger from three dependencies: a
 * PhotolineShowcaseAvailabilityChecker, an IAppSettingsGateway and a Navigator. The providers are
 * stored at construction and only read when get() calls provideInstance, which resolves each one
 * and passes the results to the constructor. create() wraps providers into a factory without
 * resolving them. newOpenPhotolineShowcaseInteractor is the path for callers that already hold the
 * three objects.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class OpenPhotolineShowcaseInteractor_Factory implements Factory<OpenPhotolineShowcaseInteractor> {
  /**
   * PhotolineShowcaseAvailabilityChecker_Factory in this package implements Factory for this type,
   * so it can be supplied here.
   */
  public final Provider<PhotolineShowcaseAvailabilityChecker> photolineShowcaseAvailabilityCheckerProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  public OpenPhotolineShowcaseInteractor_Factory(
      Provider<PhotolineShowcaseAvailabilityChecker> photolineShowcaseAvailabilityCheckerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    this.photolineShowcaseAvailabilityCheckerProvider = photolineShowcaseAvailabilityCheckerProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OpenPhotolineShowcaseInteractor get() {
    // Each call builds a separate interactor, and the factory keeps no reference to earlier ones.
    return provideInstance(photolineShowcaseAvailabilityCheckerProvider, appSettingsGatewayProvider, navigatorProvider);
  }

  public static OpenPhotolineShowcaseInteractor_Factory create(
      Provider<PhotolineShowcaseAvailabilityChecker> photolineShowcaseAvailabilityCheckerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    return new OpenPhotolineShowcaseInteractor_Factory(photolineShowcaseAvailabilityCheckerProvider, appSettingsGatewayProvider, navigatorProvider);
  }

  public static OpenPhotolineShowcaseInteractor newOpenPhotolineShowcaseInteractor(
      PhotolineShowcaseAvailabilityChecker photolineShowcaseAvailabilityChecker,
      IAppSettingsGateway appSettingsGateway, Navigator navigator) {
    return new OpenPhotolineShowcaseInteractor(photolineShowcaseAvailabilityChecker, appSettingsGateway, navigator);
  }

  public static OpenPhotolineShowcaseInteractor provideInstance(
      Provider<PhotolineShowcaseAvailabilityChecker> photolineShowcaseAvailabilityCheckerProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    // Resolution runs left to right, first the checker, then the settings gateway, then the
    // navigator, which is the same order as the constructor's parameters.
    return new OpenPhotolineShowcaseInteractor(photolineShowcaseAvailabilityCheckerProvider.get(), appSettingsGatewayProvider.get(), navigatorProvider.get());
  }
}
