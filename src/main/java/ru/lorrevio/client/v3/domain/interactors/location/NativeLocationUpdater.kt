/*
 * Feeds fixes from the platform LocationManager into the selection and timeout logic inherited
 * from BaseLocationUpdater. prepareLocationRequest picks the enabled provider that best matches
 * fine accuracy. startLocationRequests first passes that provider's cached fix, if any, to
 * onLocationUpdated, then registers the listener for live updates on the main looper. Each fix the
 * listener receives takes the same onLocationUpdated path, so the cached fix counts against the
 * base class's update budget. stopLocationRequests unregisters the listener, and
 * requestLastLocation answers once without registering anything.
 */
package ru.lorrevio.client.v3.domain.interactors.location

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import javax.inject.Inject
import ru.lorrevio.client.v2.utils.debug

class NativeLocationUpdater @Inject constructor(
        val locationManager: LocationManager
) : BaseLocationUpdater() {
    companion object {

        const val TAG = "LOCATION"

        const val UPDATE_INTERVAL_MILLIS = 1000L
    }

    /**
     * Set by the latest prepareLocationRequest call; when no provider is found it stays null,
     * startLocationRequests does nothing, and only the base timeout can end the request.
     */
    private var bestProvider: String? = null

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location?) {
            debug(this, TAG, "LocationListener.onLocationChanged: $location")
            // Null fixes are dropped without lowering the remaining update count.
            location?.let { onLocationUpdated(it) }
        }

        override fun onProviderDisabled(provider: String?) {
            debug(this, TAG, "LocationListener.onProviderDisabled")
        }

        override fun onProviderEnabled(provider: String?) {
            debug(this, TAG, "LocationListener.onProviderEnabled")
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            debug(this, TAG, "LocationListener.onStatusChanged, status: $status")
        }
    }

    /**
     * Find the most suitable provider to get location

     * @return name of provider
     */
    private fun findBestProvider(): String? {
        val accuracy = Criteria.ACCURACY_FINE
        val criteria = Criteria().apply {
            setAccuracy(accuracy)
        }
        // The true flag limits the choice to enabled providers, so this returns null when none is
        // enabled.
        return locationManager.getBestProvider(criteria, true)
    }

    override fun prepareLocationRequest(context: Context) {
        bestProvider = findBestProvider()
        debug(this, TAG, "Best known provider: $bestProvider")
    }

    /**
     * Request new location from LocationManager
     */
    override fun startLocationRequests() {
        bestProvider?.let { bestProvider ->
            val lastLocation = locationManager.getLastKnownLocation(bestProvider)
            debug(this, TAG, "Last known location: $lastLocation")
            // The cached fix is reported before live updates so a result exists even if no new fix
            // arrives; with FAST priority the budget is two, so this fix uses one of them.
            lastLocation?.let { lastLocation -> onLocationUpdated(lastLocation) }

            // Zero minimum distance means only the one-second interval throttles updates; the main
            // looper keeps these callbacks on the same thread that runs the base class's timeout.
            locationManager.requestLocationUpdates(bestProvider, UPDATE_INTERVAL_MILLIS, 0f,
                    locationListener, Looper.getMainLooper())
        }
    }

    /**
     * Answers at once with the last fix the best provider knows (null when none), as a cached one.
     */
    override fun requestLastLocation(context: Context, callback: ILocationUpdater.LocationCallback) {
        prepareLocationRequest(context)
        val lastLocation = bestProvider?.let { locationManager.getLastKnownLocation(it) }
        callback.onLocationReceived(lastLocation, true)
    }

    /**
     * Stop to listen for location

     * @see LocationManager.removeUpdates
     */
    override fun stopLocationRequests() {
        locationManager.removeUpdates(locationListener)
    }
}
