/*
 * Supplies GeoLocationController instances for Dagger from providers of a LocationManager, a
 * ProprietarySoftInformation and a Navigator. get forwards to provideInstance, which reads each
 * provider once and passes the three values to the controller constructor in that order, so every
 * call to get builds a new controller. create only wraps the providers, and
 * newGeoLocationController constructs a controller directly from ready values.
 */
package ru.lorrevio.client.v2.controlles.geo;

import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.store.ProprietarySoftInformation;

public final class GeoLocationController_Factory implements Factory<GeoLocationController> {
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Its value is read in provideInstance and passed as the constructor's second argument.
   */
  private final Provider<ProprietarySoftInformation> informationProvider;

  private final Provider<Navigator> navigatorProvider;

  public GeoLocationController_Factory(Provider<LocationManager> locationManagerProvider,
      Provider<ProprietarySoftInformation> informationProvider,
      Provider<Navigator> navigatorProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.informationProvider = informationProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GeoLocationController get() {
    return provideInstance(locationManagerProvider, informationProvider, navigatorProvider);
  }

  public static GeoLocationController_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<ProprietarySoftInformation> informationProvider,
      Provider<Navigator> navigatorProvider) {
    return new GeoLocationController_Factory(locationManagerProvider, informationProvider, navigatorProvider);
  }

  public static GeoLocationController newGeoLocationController(LocationManager locationManager,
      ProprietarySoftInformation informationProvider, Navigator navigator) {
    return new GeoLocationController(locationManager, informationProvider, navigator);
  }

  public static GeoLocationController provideInstance(
      Provider<LocationManager> locationManagerProvider,
      Provider<ProprietarySoftInformation> informationProvider,
      Provider<Navigator> navigatorProvider) {
    // Values are fetched on this call, not when the factory is created, so each get receives
    // whatever the providers return at that moment.
    return new GeoLocationController(locationManagerProvider.get(), informationProvider.get(), navigatorProvider.get());
  }
}
