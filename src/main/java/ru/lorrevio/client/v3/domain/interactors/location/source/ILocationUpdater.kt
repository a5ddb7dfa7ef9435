/*
 * Declares a contract for continuous location updates at a chosen priority, stopping them, and
 * one-shot location requests, all delivering a nullable location and a time-out flag through a
 * callback.
 */
package ru.lorrevio.client.v3.domain.interactors.location.source

import android.content.Context
import android.location.Location

interface ILocationUpdater {

    fun startLocationUpdates(context: Context, priority: Priority, callback: LocationCallback)

    fun stopLocationUpdates()

    fun requestSingleLocation(context: Context, callback: LocationCallback)

    fun reset()

    enum class Priority {
        FAST,
        FINE
    }

    interface LocationCallback {
        fun onLocation(location: Location?, byTimeOut: Boolean)
    }
}
