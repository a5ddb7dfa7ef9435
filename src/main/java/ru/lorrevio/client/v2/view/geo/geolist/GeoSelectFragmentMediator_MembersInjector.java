/*
 * Dagger member injector that fills the three injected fields of GeoSelectFragmentMediator from
 * providers. create and the constructor only store the providers. Each injectMembers call asks
 * every provider for an instance and writes it straight into the mediator's public field, so those
 * fields must stay accessible from this package. The static inject methods each set one field and
 * need no injector instance.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;

public final class GeoSelectFragmentMediator_MembersInjector implements MembersInjector<GeoSelectFragmentMediator> {
  /**
   * The providers are kept for the injector's lifetime. get() is called on every injection, so the
   * providers' scoping decides whether mediators share instances.
   */
  public final Provider<GeoLocationController> locationControllerProvider;

  public final Provider<PermissionsInteractor> permissionsInteractorProvider;

  public final Provider<LocationUpdateInteractor> locationUpdateInteractorProvider;

  public GeoSelectFragmentMediator_MembersInjector(
      Provider<GeoLocationController> locationControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<LocationUpdateInteractor> locationUpdateInteractorProvider) {
    this.locationControllerProvider = locationControllerProvider;
    this.permissionsInteractorProvider = permissionsInteractorProvider;
    this.locationUpdateInteractorProvider = locationUpdateInteractorProvider;
  }

  public static MembersInjector<GeoSelectFragmentMediator> create(
      Provider<GeoLocationController> locationControllerProvider,
      Provider<PermissionsInteractor> permissionsInteractorProvider,
      Provider<LocationUpdateInteractor> locationUpdateInteractorProvider) {
    return new GeoSelectFragmentMediator_MembersInjector(locationControllerProvider, permissionsInteractorProvider, locationUpdateInteractorProvider);
  }

  /**
   * Fields are set in the order controller, permissions, then location updates, each from a fresh
   * get() call.
   */
  @Override
  public void injectMembers(GeoSelectFragmentMediator instance) {
    injectMGeoLocationController(instance, locationControllerProvider.get());
    injectMPermissionsInteractor(instance, permissionsInteractorProvider.get());
    injectMLocationInteractor(instance, locationUpdateInteractorProvider.get());
  }

  /**
   * Assigns the value as given, with no null check.
   */
  public static void injectMGeoLocationController(GeoSelectFragmentMediator instance,
      GeoLocationController mGeoLocationController) {
    instance.locationController = mGeoLocationController;
  }

  public static void injectMPermissionsInteractor(GeoSelectFragmentMediator instance,
      PermissionsInteractor mPermissionsInteractor) {
    instance.permissionsInteractor = mPermissionsInteractor;
  }

  public static void injectMLocationInteractor(GeoSelectFragmentMediator instance,
      LocationUpdateInteractor mLocationInteractor) {
    instance.locationUpdateInteractor = mLocationInteractor;
  }
}
