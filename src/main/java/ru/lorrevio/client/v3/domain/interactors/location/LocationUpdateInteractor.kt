/*
 * Serves one location request at a time from a singleton. The latest request that passed the
 * permission check is held in pending, shared between updateForeground, onActivityResult and the
 * updater's callback. The path is: permission check, then (with Play Services only) a
 * location-settings check, then possibly the screen's enable prompt. Its result comes back here
 * through onActivityResult, because the screen must pass this object as the launcher's callback.
 * Then comes a fix from the chosen updater. Each outcome goes through finish before the caller
 * hears of it.
 */
package ru.lorrevio.client.v3.domain.interactors.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import javax.inject.Inject
import javax.inject.Singleton
import ru.lorrevio.client.service.location.LocationUpdateError
import ru.lorrevio.client.service.location.LocationUpdateFailed
import ru.lorrevio.client.service.location.LocationUpdateSucceed
import ru.lorrevio.client.store.ProprietarySoftInformation
import ru.lorrevio.client.v2.controlles.profile.ProfileController
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.utils.debug

/**
 * Gets the device location for a screen in the foreground: checks the permission, asks to turn
 * location on (through the screen's launcher, whose result comes back here), takes a fix from the
 * Play Services updater or the native one, stores it in the settings and sends it to the server.
 */
@Singleton
class LocationUpdateInteractor @Inject constructor(
    private val proprietarySoftInformation: ProprietarySoftInformation,
    private val locationUpdater: ILocationUpdater,
    private val nativeLocationUpdater: NativeLocationUpdater,
    private val appSettingsGateway: IAppSettingsGateway,
    private val profileController: ProfileController
) : ActivityResultCallback<ActivityResult> {

    companion object {
        const val TAG = "LOCATION"
    }

    /**
     * onDenied is called only when neither location permission is held. onFailed is called when
     * location was not enabled or the fix was null. A caller whose lifecycle is destroyed by the
     * time the fix arrives hears nothing.
     */
    interface Callback {
        fun onUpdated(location: Location)
        fun onDenied()
        fun onFailed()
    }

    /** The name the presenters give [Callback]. */
    interface LocationCallback : Callback

    /** The name the v2 mediators give [Callback]. */
    interface UpdateCallback : Callback

    /**
     * FINE checks settings for high accuracy and asks the updater for its FINE priority. FAST uses
     * low power and the updater's FAST.
     */
    enum class Priority {
        FAST, FINE
    }

    /**
     * The defaults give a fast fix.
     */
    data class Options(
        val withAddress: Boolean = false,
        val priority: Priority = Priority.FAST
    )

    /**
     * Bundles one call's inputs so the asynchronous steps and onActivityResult can reach the
     * caller after updateForeground has returned.
     */
    private class Request(
        val context: Context,
        val owner: LifecycleOwner,
        val callback: Callback,
        val options: Options
    )

    /**
     * A new call overwrites this, so a later enable-prompt result is applied to the newest
     * request.
     */
    private var pending: Request? = null

    /**
     * Set when a request passes the permission check, and cleared by finish.
     */
    private var inProgress = false

    fun isInProgress(): Boolean = inProgress

    /**
     * The form of the v2 mediators, whose screens hold no launcher: location that is off is not
     * asked to be turned on, the fix is tried as it is.
     */
    fun updateForeground(context: Context, owner: LifecycleOwner, callback: Callback) =
        updateForeground(context, owner, null, callback)

    /**
     * A null gpsEnableLauncher means location that is switched off is never offered to be turned
     * on.
     */
    fun updateForeground(
        contextActivity: Context,
        locationConsumerLifecycleOwner: LifecycleOwner,
        gpsEnableLauncher: ActivityResultLauncher<IntentSenderRequest>?,
        locationCallback: Callback,
        inOptions: Options = Options()
    ) {
        val request = Request(contextActivity, locationConsumerLifecycleOwner, locationCallback, inOptions)
        // The permission is checked before pending is touched, so a denied call leaves an earlier
        // pending request as it was.
        if (!hasPermission(contextActivity)) {
            debug(this, TAG, "No location permission")
            locationCallback.onDenied()
            return
        }
        pending = request
        inProgress = true
        // Without Play Services there is no settings check, and the native updater is used
        // directly.
        if (!proprietarySoftInformation.isProprietaryLocationAvailable()) {
            requestLocation(request)
            return
        }
        // The settings are checked for the accuracy the chosen priority will ask for.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().apply {
                priority = if (inOptions.priority == Priority.FINE) {
                    LocationRequest.PRIORITY_HIGH_ACCURACY
                } else {
                    LocationRequest.PRIORITY_LOW_POWER
                }
            })
            .build()
        // On success the fix is taken. A resolvable failure with a launcher shows the enable
        // prompt. Any other failure, or no launcher, still tries for a fix with the settings as
        // they are.
        LocationServices.getSettingsClient(contextActivity)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener { requestLocation(request) }
            .addOnFailureListener { error ->
                if (error is ResolvableApiException && gpsEnableLauncher != null) {
                    // Location is off: the screen asks to turn it on, the answer comes to onActivityResult.
                    debug(this, TAG, "Location is off, ask to enable it")
                    gpsEnableLauncher.launch(IntentSenderRequest.Builder(error.resolution).build())
                } else {
                    requestLocation(request)
                }
            }
    }

    /**
     * A result that arrives when nothing is pending is ignored.
     */
    override fun onActivityResult(result: ActivityResult) {
        val request = pending ?: return
        // On RESULT_OK, location was turned on, so the fix is taken. On any other result, finish
        // runs before onFailed so that isInProgress is already false when the caller reacts.
        if (result.resultCode == Activity.RESULT_OK) {
            requestLocation(request)
        } else {
            debug(this, TAG, "Location was not enabled")
            finish(request)
            request.callback.onFailed()
        }
    }

    /**
     * Either fine or coarse permission is enough.
     */
    private fun hasPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * The updater is chosen by the same Play Services check as updateForeground, so both steps use
     * the same provider.
     */
    private fun requestLocation(request: Request) {
        val updater: ILocationUpdater = if (proprietarySoftInformation.isProprietaryLocationAvailable()) {
            locationUpdater
        } else {
            nativeLocationUpdater
        }
        val priority = if (request.options.priority == Priority.FINE) {
            ILocationUpdater.Priority.FINE
        } else {
            ILocationUpdater.Priority.FAST
        }
        updater.startLocationUpdates(request.context, priority, object : ILocationUpdater.LocationCallback {
            override fun onLocationReceived(location: Location?, cachedResult: Boolean) {
                // finish runs first, so the request is no longer in progress when the caller is
                // told.
                finish(request)
                if (location == null) {
                    // A null fix is recorded as a failed update. The stored location keeps its
                    // earlier value.
                    appSettingsGateway.locationUpdateResult = LocationUpdateFailed(LocationUpdateError.LOCATION_IS_NULL)
                } else {
                    // The fix is stored and sent to the server even if the screen is already gone.
                    appSettingsGateway.location = location
                    appSettingsGateway.locationUpdateResult = LocationUpdateSucceed(location)
                    profileController.updateCoordsForce(location.latitude, location.longitude)
                }
                // A screen gone meanwhile gets no answer.
                if (request.owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return
                }
                if (location == null) request.callback.onFailed() else request.callback.onUpdated(location)
            }
        })
    }

    /**
     * pending is cleared only if it is still this request, so a finishing older request does not
     * drop a newer one. inProgress is cleared in either case.
     */
    private fun finish(request: Request) {
        if (pending === request) {
            pending = null
        }
        inProgress = false
    }
}
