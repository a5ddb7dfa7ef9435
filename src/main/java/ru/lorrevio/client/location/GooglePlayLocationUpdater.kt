/*
 * Supplies locations through the Play services fused provider by filling in BaseLocationUpdater's
 * hooks. prepareLocationRequest builds the client and request once, startLocationRequests
 * subscribes and also forwards the last known fix, and stopLocationRequests unsubscribes the same
 * callback object. Every fix reaches the base class through onLocationUpdated. requestLastLocation
 * is a one-shot query that works independently of that subscription state. checkAvailability
 * prepares the client and then reduces the availability task to a single boolean.
 */
package ru.lorrevio.client.location

import android.content.Context
import android.location.Location
import android.os.Looper

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import ru.lorrevio.client.v3.domain.interactors.location.BaseLocationUpdater
import ru.lorrevio.client.v3.domain.interactors.location.ILocationUpdater

import unnamed.IcuLogger

class GooglePlayLocationUpdater : BaseLocationUpdater() {
    /**
     * A fresh client is used, so this works without prepareLocationRequest; success with no fix
     * gives (null, false), failure gives (null, true), so the flag separates a failed query from
     * no known location.
     */
    override fun requestLastLocation(context: Context, callback: ILocationUpdater.LocationCallback) {
        val locationService = LocationServices.getFusedLocationProviderClient(context)
        val task = locationService.lastLocation
        task.addOnSuccessListener { location: Location? ->
            callback.onLocationReceived(location, false)
        }.addOnFailureListener {
            callback.onLocationReceived(null, true)
        }
    }

    private lateinit var locationRequest: LocationRequest
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun prepareLocationRequest(context: Context) {
        // Client and request are built only once. A later change of currPriority does not
        // alter the existing request.
        if (::fusedLocationClient.isInitialized) {
            return
        }

        IcuLogger.log(this, "LOCATION", "Init new FusedLocation Client")

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        locationRequest = LocationRequest.create().apply {
            // currPriority is read only at first preparation: FINE gives high accuracy, any other
            // value gives low power.
            priority = if (currPriority == ILocationUpdater.Priority.FINE) {
                LocationRequest.PRIORITY_HIGH_ACCURACY
            } else {
                LocationRequest.PRIORITY_LOW_POWER
            }
            // Requested update interval of 1000 ms, that is one second.
            interval = 1000L
        }
    }

    /**
     * fusedLocationClient and locationRequest are lateinit, so prepareLocationRequest must have run before
     * this, or access throws.
     */
    override fun startLocationRequests() {
        IcuLogger.log(this, "LOCATION", "Start location updates with $fusedLocationClient")

        // Results are delivered on the main looper, so onLocationUpdated runs on the main thread.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )

        // Get immediate last know location
        val task = fusedLocationClient.lastLocation
        // A null last location is skipped, so onLocationUpdated only ever receives real fixes.
        task.addOnSuccessListener { location ->
            // Got last known location. In some rare situations this can be null.
            IcuLogger.log(this, "LOCATION", "On last known location: $location")
            if (location != null) {
                onLocationUpdated(location)
            }
        }
    }

    override fun stopLocationRequests() {
        IcuLogger.log(this, "LOCATION", "Stop location updates with $fusedLocationClient")
        // Removal works only with the very instance given to requestLocationUpdates, which is why
        // locationCallback is a single field.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Only the newest location of each delivered batch is forwarded.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(location: LocationResult) {
            IcuLogger.log(this, "LOCATION", "onLocationResult: $location")
            val lastLocation = location.lastLocation
            onLocationUpdated(lastLocation!!)
        }
    }

    fun checkAvailability(context: Context, callback: AvailabilityCallback) {
        // Ensures fusedLocationClient is initialized before reading availability; as a side effect
        // the request's priority is fixed from currPriority as it stands at this call.
        prepareLocationRequest(context)
        fusedLocationClient.locationAvailability.addOnSuccessListener { locationAvailability ->
            val available = locationAvailability.isLocationAvailable
            IcuLogger.log(this, "LOCATION", "FusedLocationProvider.locationAvailability.onSuccess: $available")
            callback.onAvailabilityChecked(available)
        }.addOnFailureListener { exception ->
            IcuLogger.log(this, "LOCATION", "FusedLocationProvider.locationAvailability.onFailure: $exception")
            // Failure and cancellation both count as unavailable, so the caller gets an answer for
            // every way the task can end.
            callback.onAvailabilityChecked(false)
        }.addOnCanceledListener {
            IcuLogger.log(this, "LOCATION", "FusedLocationProvider.locationAvailability.onCancel")
            callback.onAvailabilityChecked(false)
        }
    }

    /**
     * Receives one answer per checkAvailability call, whichever way the availability task ends.
     */
    interface AvailabilityCallback {
        fun onAvailabilityChecked(available: Boolean)
    }

    companion object
}
