/*
 * Creates NativeLocationUpdater objects for Dagger from a provider of the platform
 * LocationManager. It resolves that provider on each get() and wraps the result in a new updater.
 */
package ru.lorrevio.client.v3.domain.interactors.location;

import android.location.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeLocationUpdater_Factory implements Factory<NativeLocationUpdater> {
  public final Provider<LocationManager> locationManagerProvider;

  public NativeLocationUpdater_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public NativeLocationUpdater get() {
    // Delegates to provideInstance, so each call yields a new updater.
    return provideInstance(locationManagerProvider);
  }

  public static NativeLocationUpdater_Factory create(
      Provider<LocationManager> locationManagerProvider) {
    return new NativeLocationUpdater_Factory(locationManagerProvider);
  }

  /**
   * Builds from a LocationManager already in hand.
   */
  public static NativeLocationUpdater newNativeLocationUpdater(LocationManager locationManager) {
    return new NativeLocationUpdater(locationManager);
  }

  public static NativeLocationUpdater provideInstance(
      Provider<LocationManager> locationManagerProvider) {
    // This is the only point where the LocationManager provider is queried.
    return new NativeLocationUpdater(locationManagerProvider.get());
  }
}
