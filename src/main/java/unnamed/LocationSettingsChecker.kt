/*
 * Asks Google Play services whether the device location settings satisfy a location request, and
 * reports the outcome in two ways. requestSettings answers through a Callback, on failure with an
 * optional IntentSenderRequest that can be launched to fix the settings. checkSettingsResult is a
 * suspending call returning Success, Resolvable or Unavailable. Both paths build a request with a
 * 5-minute interval. The callback path uses balanced power accuracy with alwaysShow true, while
 * the suspend path uses the caller's priority with alwaysShow false.
 */
package unnamed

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
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import java.util.Objects
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * версия проверки на Google Mobile Services
 */
class LocationSettingsChecker(private val context: Context) : LocationChecker {

    /**
     * Created on the first call to checkSettingsResult. requestSettings fetches its own client
     * each time.
     */
    private val settingsClient by lazy { LocationServices.getSettingsClient(context) }

    override fun requestSettings(callback: LocationChecker.Callback) {
        val request = buildRequest(Priority.PRIORITY_BALANCED_POWER_ACCURACY)
        val task = LocationServices.getSettingsClient(context).checkLocationSettings(request)
        // The handler calls getResult, which throws ApiException for a failed task, so success and
        // failure both go through this single completion listener.
        task.addOnCompleteListener { handleSettingsResult(task, callback, this, it) }
    }

    /**
     * Suspends until the success or failure listener registered by checkSettings calls back with a
     * Result.
     */
    override suspend fun checkSettingsResult(priority: Int): LocationChecker.Result =
        suspendCancellableCoroutine { continuation ->
            val task = settingsClient.checkLocationSettings(buildRequest(priority, false))
            checkSettings(task) { result ->
                logVerbose("Check settings result: $result")
                continuation.resume(result)
            }
        }

    /**
     * Only RESOLUTION_REQUIRED yields a request: the status's resolution IntentSender is wrapped
     * for an activity-result launcher. Every other status code, and a SendIntentException, gives
     * null.
     */
    fun resolutionRequest(e: ApiException): IntentSenderRequest? {
        return when (e.statusCode) {

            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                val intentSender = e.status.resolution!!.intentSender
                IntentSenderRequest.Builder(Objects.requireNonNull(intentSender)).build()
            } catch (ex: IntentSender.SendIntentException) {
                logThrowable(ex)
                null
            }

            else -> null
        }
    }

    private fun buildRequest(locationRequestPriority: Int = Priority.PRIORITY_HIGH_ACCURACY, alwaysShow: Boolean = true): LocationSettingsRequest =
        with(LocationSettingsRequest.Builder()) {
            // The interval is 5 minutes in milliseconds, which is 300000.
            val locationRequest = LocationRequest.Builder(locationRequestPriority, 5.minutes.inWholeMilliseconds).build()
            addLocationRequest(locationRequest)
            setAlwaysShow(alwaysShow)
            build()
        }

    /**
     * Renders each capability as present/usable, for example GPS [true/false]. It is a member
     * extension, so callers need the checker in scope, as with(checker) provides further down.
     */
    fun LocationSettingsStates.describeStates(): String =
        "[present/usable]: Location [${isLocationPresent}/${isLocationUsable}]; " +
            "GPS [${isGpsPresent}/${isGpsUsable}]; " +
            "Network [${isNetworkLocationPresent}/${isNetworkLocationUsable}]; " +
            "BLE [${isBlePresent}/${isBleUsable}]"

    /**
     * Success and failure get separate listeners, and each listener hands its Result to block.
     */
    private fun checkSettings(task: Task<LocationSettingsResponse>, block: (LocationChecker.Result) -> Unit) {
        with(task) {
            val successListener = { response: LocationSettingsResponse -> handleSettingsSuccess(block, this@LocationSettingsChecker, response) }
            addOnSuccessListener(successListener)

            addOnFailureListener { error -> handleSettingsFailure(this@LocationSettingsChecker, block, error) }
        }
    }

    companion object {

        /**
         * The status-9 check runs before the resolvable test, so that status always becomes
         * Unavailable. Otherwise a ResolvableApiException maps to Resolvable(true), and any other
         * exception, whether an ApiException or not, maps to Resolvable(false).
         */
        private fun handleSettingsFailure(checker: LocationSettingsChecker, block: (LocationChecker.Result) -> Unit, ex: Exception) {
            checker.logDebug("Exception with location settings: $ex")
            (ex as? ApiException)?.let { e ->
                checker.logDebug("ApiException. hasReolution: ${e.status.hasResolution()}")
                checker.logDebug("ApiException. status: ${e.status.statusCode} / '${e.status.statusMessage}'")

                if (e.statusCode == 9) {
                    // Google Mobile Services are not available on this device
                    checker.logVerbose("GMS not available on this device, skipping GMS location settings check")
                    block(LocationChecker.Result.Unavailable())
                    return
                }
            }

            if (ex is ResolvableApiException) {
                checker.logDebug("Can be resolved!")
                block(LocationChecker.Result.Resolvable(true))
            } else {
                block(LocationChecker.Result.Resolvable(false))
            }
        }

        private fun handleSettingsResult(
            task: Task<LocationSettingsResponse>,
            callback: LocationChecker.Callback,
            checker: LocationSettingsChecker,
            completedTask: Task<LocationSettingsResponse>
        ) {
            try {
                // Returns normally when the task succeeded and rethrows its failure as
                // ApiException. A failure of another type comes out of getResult as
                // RuntimeExecutionException, which this catch does not take.
                task.getResult(ApiException::class.java)
                callback.onSuccess()

            } catch (exc: ApiException) {
                checker.logDebugGroup(checker::class.java.simpleName, exc.toString())
                val exceptionResolver = checker.resolutionRequest(exc)
                callback.onFailure(exceptionResolver)
            }
        }

        private fun handleSettingsSuccess(
            block: (LocationChecker.Result) -> Unit,
            checker: LocationSettingsChecker,
            response: LocationSettingsResponse
        ) {
            // The response may carry no states. Logging is then skipped, but the result is still
            // Success.
            response.locationSettingsStates?.let {
                checker.logVerbose(with(checker) { it.describeStates() })
            }
            block(LocationChecker.Result.Success())
        }
    }
}
