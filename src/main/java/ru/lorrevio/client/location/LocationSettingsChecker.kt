/*
 * Checks through Google Play services whether the device's location settings meet a high-accuracy
 * location request, and reports the outcome in one of two ways. One path hands the outcome to a
 * callback and, when the user can fix the settings, launches the system resolution screen through
 * a launcher the caller supplies. The other path suspends a coroutine and returns only yes or no.
 * Both paths build their request with the same helper. The suspending path turns task success or
 * failure into a small sealed result before mapping it to a Boolean.
 */
package ru.lorrevio.client.location

import android.app.PendingIntent
import android.content.Context
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.lorrevio.client.v2.utils.DEBUG_GROUP
import unnamed.IcuLogger
import unnamed.LocationChecker
import androidx.activity.result.ActivityResultLauncher

class LocationSettingsChecker(private val context: Context) : LocationChecker {

    /**
     * Used only by checkSettings, since checkAndEnableGps fetches its own client from the context.
     */
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(context)

    override fun checkAndEnableGps(enableGpsLauncher: ActivityResultLauncher<IntentSenderRequest>, callback: LocationChecker.Callback) {
        val locationSettingTask = LocationServices.getSettingsClient(context)
            .checkLocationSettings(createSettingsRequest())

        // Runs once the task finishes either way; getResult with ApiException's class rethrows a
        // failed check as that ApiException so the catch below can read its status code.
        locationSettingTask.addOnCompleteListener { _ ->
            try {
                locationSettingTask.getResult(ApiException::class.java)
                callback.onSuccess()
            } catch (exception: ApiException) {
                // The Boolean tells the caller whether a resolution screen was launched: true
                // means the user is being asked to change settings, false means nothing more will
                // happen.
                callback.onFailure(
                    handleResolutionException(
                        exception,
                        enableGpsLauncher
                    )
                )
            }
        }
    }

    /**
     * Resumes with true only for SettingsResult.Success; both resolvable and non-resolvable errors
     * give false, so the resolvable flag ends up only in the log.
     */
    override suspend fun checkSettings(): Boolean = suspendCancellableCoroutine { continuation ->
        settingsClient.checkLocationSettings(createSettingsRequest()).requestSettings { result ->
            logDebug("Check settings result: $result")
            continuation.resume(result is SettingsResult.Success)
        }
    }

    private fun createSettingsRequest(): LocationSettingsRequest {
        val builder = LocationSettingsRequest.Builder()

        val locationRequest = LocationRequest.create().apply {
            @Suppress("DEPRECATION") priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        builder.addLocationRequest(locationRequest)
        builder.setAlwaysShow(true)

        return builder.build()
    }

    private fun handleResolutionException(
        exception: ApiException,
        enableGpsLauncher: ActivityResultLauncher<IntentSenderRequest>
    ): Boolean {
        // Only this status code carries a resolution the user can act on; any other failure
        // returns false straight away.
        if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                val resolution: PendingIntent = exception.status.resolution!!
                val intentSenderRequest = IntentSenderRequest.Builder(resolution.intentSender).build()
                enableGpsLauncher.launch(intentSenderRequest)
                return true
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Error.resolvable is true exactly when the failure was a ResolvableApiException.
     */
    private sealed class SettingsResult {
        class Success : SettingsResult()
        data class Error(val resolvable: Boolean) : SettingsResult()
    }

    /**
     * Registers both a success and a failure listener on the task; a finished task completes only
     * one way, so block runs once.
     */
    private fun Task<LocationSettingsResponse>.requestSettings(
        block: (SettingsResult) -> Unit,
    ) {
        addOnSuccessListener { response: LocationSettingsResponse ->
            response.locationSettingsStates?.let { states: LocationSettingsStates ->
                logDebug(states.describeLocationStates())
            }
            block(SettingsResult.Success())
        }

        addOnFailureListener { exception: Exception ->
            logInfo("Exception with location settings: $exception")

            (exception as? ApiException)?.let { apiException: ApiException ->
                logInfo("ApiException. hasReolution: ${apiException.status?.hasResolution()}")
                logInfo("ApiException. status: ${apiException.status?.statusCode} / '${apiException.status?.statusMessage}'")
            }

            if (exception is ResolvableApiException) {
                // Обработка случая, когда доступен способ разрешения ошибки
                logDebug("Can be resolved!")
                block(SettingsResult.Error(true))
            } else {
                // Обработка других типов ошибок
                block(SettingsResult.Error(false))
            }
        }
    }

    private fun logDebug(message: String) {
        IcuLogger.debug(this, DEBUG_GROUP.LOCATION, message)
    }

    private fun logInfo(message: String) {
        IcuLogger.info(this, DEBUG_GROUP.LOCATION, message)
    }

    /**
     * Builds one log line with a present/usable pair for each source, for example "GPS
     * [true/false]" when GPS is present but not usable.
     */
    private fun LocationSettingsStates.describeLocationStates(): String = buildString {
        append("%SOURCE%")
        append(" [present/usable]: ")
        append("Location [$isLocationPresent/$isLocationUsable]; ")
        append("GPS [$isGpsPresent/$isGpsUsable]; ")
        append("Network [$isNetworkLocationPresent/$isNetworkLocationUsable]; ")
        append("BLE [$isBlePresent/$isBleUsable]")
    }
}
