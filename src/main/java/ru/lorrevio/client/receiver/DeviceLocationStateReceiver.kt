/*
 * Runs a supplied action whenever a location provider change or location mode change broadcast
 * arrives, and builds the IntentFilter it is registered with, choosing one action by SDK level.
 */
package ru.lorrevio.client.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Build
import unnamed.logVerboseGroup

class DeviceLocationStateReceiver(private val onLocationToggled: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        logVerboseGroup(this, "LocationToggleReceiver", "Received intent: ${intent.action}")

        // Both actions are accepted here whichever one the filter chose. Any other action is
        // logged and ignored.
        when (intent.action) {
            LocationManager.PROVIDERS_CHANGED_ACTION,
            LocationManager.MODE_CHANGED_ACTION -> {
                onLocationToggled()
            }
        }
    }

    companion object {

        /**
         * Create IntentFilter for location state changes
         */
        fun createLocationIntentFilter(): IntentFilter {
            // The returned filter holds exactly one action. For example, on API 29 only
            // PROVIDERS_CHANGED_ACTION is added.
            val filter = IntentFilter()

            // API 30+ listens for mode changes
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                filter.addAction(LocationManager.MODE_CHANGED_ACTION)
            } else {
                // Older versions listen for provider changes
                filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
            }

            return filter
        }
    }
}
