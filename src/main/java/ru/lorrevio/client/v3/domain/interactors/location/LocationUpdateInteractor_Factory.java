/*
 * Creates LocationUpdateInteractor objects for Dagger from five providers:
 * ProprietarySoftInformation, an ILocationUpdater, a NativeLocationUpdater, an IAppSettingsGateway
 * and a ProfileController. The interactor receives the interface-typed updater and the concrete
 * NativeLocationUpdater as separate arguments, and each comes from its own provider. The providers
 * stay unresolved until get(), which resolves all five and builds a new interactor on every call.
 */
package ru.lorrevio.client.v3.domain.interactors.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class LocationUpdateInteractor_Factory implements Factory<LocationUpdateInteractor> {
  public final Provider<ProprietarySoftInformation> proprietarySoftInformationProvider;

  /**
   * Supplies the interface-typed updater, which is the second constructor argument.
   */
  public final Provider<ILocationUpdater> locationUpdaterProvider;

  /**
   * Supplies the concrete NativeLocationUpdater, the third argument. It is requested separately
   * from the interface-typed updater.
   */
  public final Provider<NativeLocationUpdater> nativeLocationUpdaterProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<ProfileController> profileControllerProvider;

  /**
   * Only stores the five providers; the parameter order mirrors the interactor constructor.
   */
  public LocationUpdateInteractor_Factory(
      Provider<ProprietarySoftInformation> proprietarySoftInformationProvider,
      Provider<ILocationUpdater> locationUpdaterProvider,
      Provider<NativeLocationUpdater> nativeLocationUpdaterProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.proprietarySoftInformationProvider = proprietarySoftInformationProvider;
    this.locationUpdaterProvider = locationUpdaterProvider;
    this.nativeLocationUpdaterProvider = nativeLocationUpdaterProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public LocationUpdateInteractor get() {
    // Delegates to provideInstance so that both construction paths build the interactor the same
    // way.
    return provideInstance(proprietarySoftInformationProvider, locationUpdaterProvider, nativeLocationUpdaterProvider, appSettingsGatewayProvider, profileControllerProvider);
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static LocationUpdateInteractor_Factory create(
      Provider<ProprietarySoftInformation> proprietarySoftInformationProvider,
      Provider<ILocationUpdater> locationUpdaterProvider,
      Provider<NativeLocationUpdater> nativeLocationUpdaterProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new LocationUpdateInteractor_Factory(proprietarySoftInformationProvider, locationUpdaterProvider, nativeLocationUpdaterProvider, appSettingsGatewayProvider, profileControllerProvider);
  }

  /**
   * Builds from values already resolved, in the same five-argument order as provideInstance.
   */
  public static LocationUpdateInteractor newLocationUpdateInteractor(
      ProprietarySoftInformation proprietarySoftInformation, ILocationUpdater locationUpdater,
      NativeLocationUpdater nativeLocationUpdater, IAppSettingsGateway appSettingsGateway,
      ProfileController profileController) {
    return new LocationUpdateInteractor(proprietarySoftInformation, locationUpdater, nativeLocationUpdater, appSettingsGateway, profileController);
  }

  public static LocationUpdateInteractor provideInstance(
      Provider<ProprietarySoftInformation> proprietarySoftInformationProvider,
      Provider<ILocationUpdater> locationUpdaterProvider,
      Provider<NativeLocationUpdater> nativeLocationUpdaterProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<ProfileController> profileControllerProvider) {
    // The providers are queried left to right, ProprietarySoftInformation first and
    // ProfileController last. An exception from any of them stops the call before the interactor
    // is constructed.
    return new LocationUpdateInteractor(proprietarySoftInformationProvider.get(), locationUpdaterProvider.get(), nativeLocationUpdaterProvider.get(), appSettingsGatewayProvider.get(), profileControllerProvider.get());
  }
}
