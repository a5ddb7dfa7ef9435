/*
 * Exposes whether device location is enabled as a Flow<Boolean> built with callbackFlow. Each
 * collection registers a GNSS status callback and a broadcast receiver for location mode or
 * provider changes. Every event re-reads the enabled state and sends it with trySend, and an
 * initial value follows a 50 ms delay. Registration failures are logged and tolerated. Flags
 * record which registrations succeeded, and awaitClose unregisters only those when collection
 * stops. A missing LocationManager closes the flow with IllegalStateException.
 */
package ru.lorrevio.client.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.location.GnssStatus
import android.location.LocationManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import androidx.core.location.LocationManagerCompat.isLocationEnabled
import unnamed.logVerboseGroup

class DeviceLocationStateListener { 
    companion object {

        /**
         * Every collector gets its own GNSS callback and receiver, so two collectors register
         * everything twice.
         */
        @SuppressLint("MissingPermission")
        fun observeLocationState(context: Context): Flow<Boolean> = callbackFlow {
            val locationManager: LocationManager? = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

            // Returning here skips awaitClose, which is fine because nothing has been registered
            // yet.
            if (locationManager == null) {
                logVerboseGroup(this, "DeviceLocationStateListener", "LocationManager is null, closing flow")
                close(IllegalStateException("LocationManager not available"))
                return@callbackFlow
            }

            // GNSS status callback
            val gnssCallback = object : GnssStatus.Callback() {
                // All three GNSS events only trigger a re-read of isLocationEnabled. The value
                // sent does not say whether GNSS started or stopped.
                override fun onStarted() {
                    logVerboseGroup(this, "DeviceLocationStateListener", "GNSS started - GPS is active")
                    emitLocationState(locationManager, this@callbackFlow)
                }

                override fun onStopped() {
                    logVerboseGroup(this, "DeviceLocationStateListener", "GNSS stopped - GPS is inactive")
                    emitLocationState(locationManager, this@callbackFlow)
                }

                override fun onFirstFix(ttffMillis: Int) {
                    logVerboseGroup(this, "DeviceLocationStateListener", "GNSS first fix obtained")
                    emitLocationState(locationManager, this@callbackFlow)
                }
            }

            // The flag becomes true only after registration returns. After a SecurityException or
            // any other failure it stays false, so cleanup skips unregistering.
            var gnssCallbackRegistered = false
            try {
                locationManager.registerGnssStatusCallback(gnssCallback, null)
                gnssCallbackRegistered = true
                logVerboseGroup(this, "DeviceLocationStateListener", "Successfully registered GNSS callback")
            } catch (e: SecurityException) {
                logVerboseGroup(this, "DeviceLocationStateListener", "Failed to register GNSS callback - no location permission: ${e.message}")
            } catch (e: Exception) {
                logVerboseGroup(this, "DeviceLocationStateListener", "Failed to register GNSS callback: ${e.message}")
            }

            // BroadcastReceiver for location mode and provider changes
            val locationReceiver = DeviceLocationStateReceiver {
                // The receiver lambda sends through this flow's ProducerScope, so broadcasts reach
                // this collector's channel.
                onLocationToggled(this, locationManager)
            }

            var receiverRegistered = false
            try {
                // The receiver is registered as not exported, so other apps cannot send it
                // broadcasts, while system location broadcasts still arrive.
                ContextCompat.registerReceiver(
                    context,
                    locationReceiver,
                    DeviceLocationStateReceiver.Companion.createLocationIntentFilter(),
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
                receiverRegistered = true
                logVerboseGroup(this, "DeviceLocationStateListener", "Successfully registered BroadcastReceiver")
            } catch (e: Exception) {
                logVerboseGroup(this, "DeviceLocationStateListener", "Failed to register BroadcastReceiver: ${e.message}")
            }

            logVerboseGroup(this, "DeviceLocationStateListener", "Flow: Started listening for location changes (GNSS: $gnssCallbackRegistered, Receiver: $receiverRegistered)")

            // The first value comes 50 ms after registration rather than at once. Events that
            // arrive earlier are sent too, so a collector can see the same state more than once.
            delay(50)
            emitLocationState(locationManager, this)

            // Clean up when flow is cancelled
            awaitClose {
                // The flags are passed so that a failed registration is never undone.
                unregisterCallbacks(
                    gnssCallback,
                    gnssCallbackRegistered,
                    locationManager,
                    this,
                    context,
                    locationReceiver,
                    receiverRegistered
                )
            }
        }

        /**
         * Each unregistration has its own try, so a failure on the GNSS side still lets the
         * receiver be removed. Only IllegalArgumentException is caught for the receiver; any other
         * exception propagates out of awaitClose.
         */
        private fun unregisterCallbacks(
            gnssCallback: GnssStatus.Callback,
            gnssCallbackRegistered: Boolean,
            locationManager: LocationManager,
            channel: ProducerScope<Boolean>,
            context: Context,
            locationReceiver: DeviceLocationStateReceiver,
            receiverRegistered: Boolean
        ) {
            if (gnssCallbackRegistered) {
                try {
                    locationManager.unregisterGnssStatusCallback(gnssCallback)
                    logVerboseGroup(channel, "DeviceLocationStateListener", "Unregistered GNSS callback")
                } catch (e: Exception) {
                    logVerboseGroup(channel, "DeviceLocationStateListener", "Failed to unregister GNSS callback: ${e.message}")
                }
            }
            if (receiverRegistered) {
                try {
                    context.unregisterReceiver(locationReceiver)
                    logVerboseGroup(channel, "DeviceLocationStateListener", "Unregistered BroadcastReceiver")
                } catch (e: IllegalArgumentException) {
                    // Receiver was already unregistered
                    logVerboseGroup(channel, "DeviceLocationStateListener", "Receiver was already unregistered: ${e.message}")
                }
            }
            logVerboseGroup(channel, "DeviceLocationStateListener", "Flow: Stopped listening for location changes")
        }

        private fun onLocationToggled(channel: ProducerScope<Boolean>, locationManager: LocationManager) {
            logVerboseGroup(channel, "DeviceLocationStateListener", "Location state changed via BroadcastReceiver")
            emitLocationState(locationManager, channel)
        }

        /**
         * The value is the overall location setting from LocationManagerCompat. Because trySend
         * does not suspend, a value that cannot be sent (channel closed or buffer full) is dropped
         * after logging.
         */
        private fun emitLocationState(locationManager: LocationManager, channel: ProducerScope<Boolean>) {
            val gpsEnabled = isLocationEnabled(locationManager)
            logVerboseGroup(channel, "DeviceLocationStateListener", "Location state changed: $gpsEnabled")

            // Nothing filters repeats, so consecutive events with an unchanged setting emit equal
            // values.
            channel.trySend(gpsEnabled).apply {
                if (!isSuccess) {
                    logVerboseGroup(channel, "DeviceLocationStateListener", "Failed to emit state: ${exceptionOrNull()?.message}")
                }
            }
        }

    }
}
