/*
 * Factory that builds a new LocationManagerUpdater on each get call, wrapping the LocationManager
 * the injected provider supplies at that moment.
 */
package unnamed;

import android.location.LocationManager;

import ru.lorrevio.client.v3.domain.interactors.location.source.LocationManagerUpdater;

public final class LocationSourceFactory implements Factory<LocationManagerUpdater> {
    public final Provider2<LocationManager> locationManagerProvider;

    public LocationSourceFactory(Provider2<LocationManager> locationManagerProvider) {
        this.locationManagerProvider = locationManagerProvider;
    }

    @Override
    public LocationManagerUpdater get() {
        // The provider is asked on every call, so each updater gets whatever instance the provider
        // returns then.
        return newInstance(locationManagerProvider.get());
    }

    public static LocationSourceFactory create(Provider2<LocationManager> locationManagerProvider) {
        return new LocationSourceFactory(locationManagerProvider);
    }

    public static LocationManagerUpdater newInstance(LocationManager locationManager) {
        return new LocationManagerUpdater(locationManager);
    }
}
