/*
 * Builds EncountersInteractor objects from four providers: an encounters controller, a
 * geo-location controller, a permissions interactor and an app settings gateway. The factory
 * stores them unchanged, and get() forwards all four to provideInstance, which resolves them left
 * to right and passes the results into a new interactor. newEncountersInteractor is the
 * provider-free path for callers that already hold the four objects.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.encounters.EncountersController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;

public final class EncountersInteractor_Factory implements Factory<EncountersInteractor> {
  public final Provider<EncountersController> encountersControllerProvider;

  public final Provider<GeoLocationController> geoLocationControllerProvider;

  /**
   * One dependency is itself an interactor from this package; PermissionsInteractor_Factory shows
   * its constructor taking a Context and a Navigator, so resolving this provider may in turn need
   * those.
   */
  public final Provider<PermissionsInteractor> permissionsInteractorProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  /**
   * The providers are stored without checks. Nothing is resolved until get(), so constructing the
   * factory has no effect on the controllers.
   */
  public EncountersInteractor_Factory(Provider<EncountersController> encountersControllerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    this.encountersControllerProvider = encountersControllerProvider;
    this.geoLocationControllerProvider = geoLocationControllerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
  }

  @Override
  public EncountersInteractor get() {
    return provideInstance(encountersControllerProvider, geoLocationControllerProvider, permissionsInteractorProvider, appSettingsGatewayProvider);
  }

  public static EncountersInteractor provideInstance(
      Provider<EncountersController> encountersControllerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    // The encounters controller is resolved first and the app settings gateway last; a failure in
    // one stops the rest and no interactor is built.
    return new EncountersInteractor(encountersControllerProvider.get(), geoLocationControllerProvider.get(), permissionsInteractorProvider.get(), appSettingsGatewayProvider.get());
  }

  public static EncountersInteractor_Factory create(
      Provider<EncountersController> encountersControllerProvider,
      Provider<GeoLocationController> geoLocationControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider) {
    return new EncountersInteractor_Factory(encountersControllerProvider, geoLocationControllerProvider, permissionsInteractorProvider, appSettingsGatewayProvider);
  }

  public static EncountersInteractor newEncountersInteractor(
      EncountersController encountersController,
      GeoLocationController geoLocationController,
      PermissionsInteractor permissionsInteractor,
      IAppSettingsGateway appSettingsGateway) {
    return new EncountersInteractor(encountersController, geoLocationController, permissionsInteractor, appSettingsGateway);
  }
}
