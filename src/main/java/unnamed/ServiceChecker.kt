package unnamed

import androidx.activity.result.IntentSenderRequest

/**
 * Checks whether location can be used at the service level, and asks for the location settings
 * that it needs. The caller learns the outcome through Callback: either the settings are correct,
 * or there is an issue, with a request that resolves it (null when none can be made).
 */
interface ServiceChecker {

    fun isLocationEnabled(): Boolean

    fun checkSettings(callback: Callback)

    interface Callback {
        fun onSettingsCorrect()

        fun onSettingsIssue(request: IntentSenderRequest?)
    }
}
