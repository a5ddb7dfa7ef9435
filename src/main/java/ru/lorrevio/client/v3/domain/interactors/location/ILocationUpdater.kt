/*
 * Declares a contract for getting device locations, either as ongoing updates at a chosen priority
 * or as one last-known location, each delivered through a callback.
 */
package ru.lorrevio.client.v3.domain.interactors.location

import android.content.Context
import android.location.Location

interface ILocationUpdater {

    interface LocationCallback {
        /**
         * The location is nullable, so receivers must handle a call that carries no location.
         */
        fun onLocationReceived(location: Location?, cachedResult: Boolean)
    }

    enum class Priority {
        FAST, FINE
    }

    fun startLocationUpdates(context: Context, priority: Priority, callback: LocationCallback)
    fun requestLastLocation(context: Context, callback: LocationCallback)
    fun stopLocationUpdates()
    fun reset()
}
