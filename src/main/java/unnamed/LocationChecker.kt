package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/**
 * Checks the device's location settings (`location/LocationSettingsChecker`): [checkSettings] tells whether they
 * allow a precise fix; [checkAndEnableGps] also starts the system's dialog to turn location on where it can.
 */
interface LocationChecker {

    fun checkAndEnableGps(enableGpsLauncher: ActivityResultLauncher<IntentSenderRequest>, callback: Callback)

    suspend fun checkSettings(): Boolean

    interface Callback {
        fun onSuccess()

        /** [resolutionStarted]: the dialog to turn location on was launched. */
        fun onFailure(resolutionStarted: Boolean)
    }
}
