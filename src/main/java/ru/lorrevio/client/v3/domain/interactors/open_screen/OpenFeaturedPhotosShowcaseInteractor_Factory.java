package ru.lorrevio.client.v3.domain.interactors.open_screen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

/**
 * The availability checker comes in through its own provider, so this factory never builds it from
 * a controller and gateway itself.
 */
public final class OpenFeaturedPhotosShowcaseInteractor_Factory implements Factory<OpenFeaturedPhotosShowcaseInteractor> {
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<FeaturedPhotosShowcaseAvailabilityChecker> availabilityCheckerProvider;

  /**
   * The fields follow the interactor constructor's parameter order. Keep the constructor, create,
   * newOpenFeaturedPhotosShowcaseInteractor and provideInstance in step when a dependency is added
   * or removed.
   */
  public OpenFeaturedPhotosShowcaseInteractor_Factory(
      Provider<ProfileController> profileControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<FeaturedPhotosShowcaseAvailabilityChecker> availabilityCheckerProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.navigatorProvider = navigatorProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.availabilityCheckerProvider = availabilityCheckerProvider;
  }

  @Override
  public OpenFeaturedPhotosShowcaseInteractor get() {
    // Each call resolves all five providers and builds a new interactor.
    return provideInstance(profileControllerProvider, accountGatewayProvider, navigatorProvider, appSettingsGatewayProvider, availabilityCheckerProvider);
  }

  public static OpenFeaturedPhotosShowcaseInteractor_Factory create(
      Provider<ProfileController> profileControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<FeaturedPhotosShowcaseAvailabilityChecker> availabilityCheckerProvider) {
    return new OpenFeaturedPhotosShowcaseInteractor_Factory(profileControllerProvider, accountGatewayProvider, navigatorProvider, appSettingsGatewayProvider, availabilityCheckerProvider);
  }

  public static OpenFeaturedPhotosShowcaseInteractor newOpenFeaturedPhotosShowcaseInteractor(
      ProfileController profileController, IAccountGateway accountGateway, Navigator navigator,
      IAppSettingsGateway appSettingsGateway,
      FeaturedPhotosShowcaseAvailabilityChecker availabilityChecker) {
    return new OpenFeaturedPhotosShowcaseInteractor(profileController, accountGateway, navigator, appSettingsGateway, availabilityChecker);
  }

  public static OpenFeaturedPhotosShowcaseInteractor provideInstance(
      Provider<ProfileController> profileControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<FeaturedPhotosShowcaseAvailabilityChecker> availabilityCheckerProvider) {
    // Providers are queried left to right. If one throws, the later providers are never queried
    // and no interactor is built.
    return new OpenFeaturedPhotosShowcaseInteractor(profileControllerProvider.get(), accountGatewayProvider.get(), navigatorProvider.get(), appSettingsGatewayProvider.get(), availabilityCheckerProvider.get());
  }
}
