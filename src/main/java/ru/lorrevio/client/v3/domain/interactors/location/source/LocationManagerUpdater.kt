/*
 * Supplies device locations to BaseLocationUpdater from the platform LocationManager.
 * requestSingleLocation answers at once from the cached last known fix of the first preferred
 * provider, with no timer or listener. requestUpdates is called by the base class after it has set
 * the update count and scheduled the timeout; it feeds the provider's cached fix and then live
 * fixes from locationListener into onLocationUpdated. stopProvider unregisters that listener, and
 * getAvailableProviders sets the provider order used by both paths.
 */
package ru.lorrevio.client.v3.domain.interactors.location.source

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import unnamed.BuildVersionHelper
import unnamed.KeepAnnotation
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerboseGroup

internal class LocationManagerUpdater(
    private val locationManager: LocationManager
) : BaseLocationUpdater() {

    /**
     * Every live fix goes to onLocationUpdated, which counts it against updatesLeft and delivers
     * the best fix once the count reaches zero; the other callbacks only log.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            logVerboseGroup(
                this, "LOCATION",
                "LocationListener.onLocationChanged: $location"
            )
            onLocationUpdated(location)
        }

        override fun onProviderDisabled(provider: String) {
            logVerboseGroup(this, "LOCATION", "LocationListener.onProviderDisabled")
        }

        override fun onProviderEnabled(provider: String) {
            logVerboseGroup(this, "LOCATION", "LocationListener.onProviderEnabled")
        }

        @KeepAnnotation
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            logVerboseGroup(
                this, "LOCATION",
                "LocationListener.onStatusChanged, status: $status"
            )
        }
    }

    /**
     * Uses allProviders, so the chosen provider may be disabled and yield a null fix. Every
     * failure path reports a null location with the flag set to true, the same way a timeout is
     * reported.
     */
    override fun requestSingleLocation(context: Context, callback: ILocationUpdater.LocationCallback) {
        val allProviders: List<String> = locationManager.allProviders
        val provider = getAvailableProviders(allProviders).firstOrNull()
        try {
            if (provider == null) {
                logVerboseGroup(
                    this,
                    "LOCATION",
                    "There is no native provider for last known location"
                )
                callback.onLocation(null, true)
                return
            }
            val location = locationManager.getLastKnownLocation(provider)
            logVerboseGroup(
                this,
                "LOCATION", "Last known with '" + provider +
                        "' = " + location
            )
            callback.onLocation(location, false)
        } catch (exc: SecurityException) {
            logDebugGroup(this, "LOCATION", "No permission for provider '" + provider + "'")
            callback.onLocation(null, true)
        } catch (exc: Exception) {
            logThrowable(this, exc)
            logDebugGroup(this, "LOCATION", "Exception while getting provider for last known")
            callback.onLocation(null, true)
        }
    }

    /**
     * The timeout is this value times accuracyFactor: FINE gives 3000 * 5 * 2 = 30000 ms, and FAST
     * gives 3000 * 1 = 3000 ms.
     */
    override fun getBaseInterval(): Long {
        return if (priority == ILocationUpdater.Priority.FINE) {
            super.getBaseInterval() * 5
        } else {
            super.getBaseInterval()
        }
    }

    override fun startProvider(context: Context) {
        // LocationManager needs no preparation
    }

    override fun requestUpdates() {
        // Unlike requestSingleLocation, only enabled providers are considered here.
        val allProviders = locationManager.getProviders(true)

        /** Getting location updates  */
        for (providerName in getAvailableProviders(allProviders)) {
            // register for location updates using listener
            try {
                // A cached fix counts as one update: with FAST, updatesLeft starts at 2, so one
                // cached fix plus one live fix completes the request; FINE starts at 4.
                val location = locationManager.getLastKnownLocation(providerName)
                logVerboseGroup(
                    this,
                    "LOCATION", "Last known location from '" + providerName +
                            "': " + location
                )
                location?.let(::onLocationUpdated)
                // Fixes arrive at most every 1000 ms with no distance filter, on the main looper
                // where the timeout also runs; returning leaves exactly one provider registered.
                locationManager.requestLocationUpdates(
                    providerName, 1000L,
                    0f, locationListener, Looper.getMainLooper()
                )
                return
            } catch (exc: SecurityException) {
                logDebugGroup(
                    this,
                    "LOCATION", "No permission for provider '" + providerName +
                            "', trying the next one"
                )
            }
        }
        // With no provider registered, the result can only come from the timeout scheduled before
        // this call.
        logVerboseGroup(this, "LOCATION", "There is no available provider for location updates")
    }

    override fun stopProvider() {
        locationManager.removeUpdates(locationListener)
    }

    /**
     * Keeps the preferred providers found in available, in preference order: available [network,
     * gps] gives [gps, network]. The fused provider is considered only on Android 12 or newer.
     */
    private fun getAvailableProviders(available: List<String>): List<String> {
        val selectedProviders: MutableList<String> = mutableListOf<String>().apply {
            if (BuildVersionHelper.isAndroid12OrNewer()) {
                add(LocationManager.FUSED_PROVIDER)
            }
            add(LocationManager.GPS_PROVIDER)
            add(LocationManager.NETWORK_PROVIDER)
            add(LocationManager.PASSIVE_PROVIDER)
        }

        val providers: MutableList<String> = mutableListOf()
        for (s in selectedProviders) {
            if (available.contains(s)) {
                providers.add(s)
            }
        }

        return providers
    }
}
