/*
 * Tracks which geo restriction currently blocks the screen and drives its resolution, publishing
 * the state in resolutionState and system settings prompts in settingsRequests. Every re-check
 * goes through checkRestrictions, which runs checkCurrentRestrictions in viewModelScope, publishes
 * the result and refreshes the app location. Re-checks are triggered by the interactor's
 * restriction stream, the owner's resume, device location state changes, activity results and
 * permission or settings callbacks. initialize stores the event source and start point, attaches
 * the permission interactor and starts lifecycle and location observation. startResolving is the
 * only path that also acts on the state, asking for permissions or a settings resolution. Show,
 * click and success analytics events are all tagged with the source stored by initialize.
 */
package ru.lorrevio.client.v3.ui.geo.restrictions

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.model.coubstat.CoubstatEventId
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_ENABLE_CLICK
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_ENABLE_SCREEN_SHOW
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_ENCOUNTERS_ALLOW_CLICK
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_ENCOUNTERS_ALLOW_SUCCESS
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_ENCOUNTERS_STUB_SHOW
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_SEARCH_ALLOW_CLICK
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_SEARCH_ALLOW_SUCCESS
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_SEARCH_STUB_SHOW
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_SETTINGS_BLOCK_SCREEN_SHOW
import ru.lorrevio.client.model.coubstat.CoubstatEventId.GEO_SETTINGS_OPEN_CLICK
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatEventType
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.receiver.DeviceLocationStateListener
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.location.AppLocationRefreshInteractor
import unnamed.ActivityNavigator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.lifecycle.ViewModel
import unnamed.GeoPermissionInteractor
import unnamed.ServiceChecker
import unnamed.logDebug
import unnamed.logVerbose
import unnamed.logVerboseGroup
import ru.lorrevio.client.android.Permissions

class GeoRestrictionsViewModel internal constructor(
    private val checkInteractor: GeoRestrictionsCheckInteractor,
    private val permissionsInteractor: GeoPermissionInteractor,
    private val serviceChecker: ServiceChecker,
    private val analyticsController: AnalyticsController,
    private val navigator: Navigator,
    private val locationRefreshInteractor: AppLocationRefreshInteractor,
    private val application: Application
) : ViewModel() {

    /**
     * Stays UNKNOWN until the first check completes, so that check's onResolutionChanged sends
     * nothing. Each checkRestrictions run overwrites it, and sendSuccessEvent reads it.
     */
    val resolutionState: MutableStateFlow<GeoRestrictionsCheckInteractor.Resolution> =
        MutableStateFlow(GeoRestrictionsCheckInteractor.Resolution.UNKNOWN)

    private var currentSource = CoubstatEventSource.UNKNOWN
    /**
     * Held weakly, so it does not keep the start point reachable. Until initialize sets it, or
     * once it is collected, both navigate methods do nothing.
     */
    private var startPointRef = WeakReference<ActivityNavigator>(null)

    /**
     * A default MutableSharedFlow has no replay. A request emitted while no collector is
     * subscribed is dropped. With a collector, emit suspends until the request is delivered.
     */
    val settingsRequests = MutableSharedFlow<IntentSenderRequest>()

    /**
     * Non-null once observation has started, so repeated initialize calls subscribe only once.
     */
    private var locationStateJob: Job? = null

    /**
     * Each emission of the restriction stream causes a non-resolving re-check for as long as
     * viewModelScope lives.
     */
    init {
        checkInteractor.observeRestrictions()
                .onEach {
                    checkRestrictions(resolve = false)
                }
                .launchIn(viewModelScope)
    }

    /**
     * Registered on the owner's lifecycle in initialize. Only onResume does work; the other
     * callbacks just call super.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            // Picks up changes made while the screen was paused, for example in the location
            // settings opened by navigateToLocationSettings.
            checkRestrictions(resolve = false)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }
    }

    /**
     * Tags the event with currentSource as it is at call time, not with any source argument of the
     * caller. The outcome is only logged by CoubstatCallback.
     */
    private fun sendCoubstatEvent(coubstatEvent: CoubstatEventId, eventType: CoubstatEventType) {
        analyticsController.sendCoubstatEvents(
            coubstatEvent, currentSource,
            eventType, CoubstatCallback()
        )
    }

    private fun observeDeviceLocationState() {
        if (locationStateJob != null) {
            return
        }

        // catch sits after onEach, so it handles failures from the listener and from the re-check
        // alike. After a failure the collection ends and locationStateJob stays non-null, so it is
        // not started again.
        locationStateJob = DeviceLocationStateListener.observeLocationState(application)
                .onEach {
                    checkRestrictions(resolve = false)
                }
                .catch {
                    logDebug(this, "Device location state is unavailable: $it")
                }
                .launchIn(viewModelScope)
    }

    fun onActivityResult(result: ActivityResult) {
        logVerbose(this, "EnableSettings. onActivityResult: $result")
        // The result code only changes the log message. Both branches fall through to the same
        // fresh check, so the state is read from the device rather than inferred from the code.
        if (result.resultCode == Activity.RESULT_OK) {
            logVerbose(this, "Result OK. Check restrictions again")
        } else {
            logVerbose(this, "Result NOT OK. Check restrictions again")
        }
        checkRestrictions(resolve = false)
    }

    fun initialize(
        startPoint: ActivityNavigator,
        source: CoubstatEventSource,
        savedStateOwner: SavedStateRegistryOwner
    ) {
        logVerbose(this, "OnCreate. Source: $source")
        // Must be set before sendStubShowEvent runs, because sendCoubstatEvent tags events with
        // currentSource, not with the source passed here.
        currentSource = source
        startPointRef = WeakReference(startPoint)

        //initial sending of events
        sendStubShowEvent(source)

        // The cast throws ClassCastException if the given start point does not implement
        // ActivityResultCaller. Every callback re-checks without resolving; only onGranted also
        // sends a success event.
        permissionsInteractor.attach(startPoint as ActivityResultCaller, savedStateOwner, object : GeoPermissionInteractor.Callback {
            override fun onDenied() {
                logVerbose(this, "Resolve Permissions. onDenied")
                checkRestrictions(resolve = false)
            }

            override fun onGranted() {
                logVerbose(this, "Resolve Permissions. onGranted")
                // Called before the re-check below. sendSuccessEvent only sends while
                // resolutionState is PERMISSIONS, which is still the pre-grant state until a check
                // replaces it.
                sendSuccessEvent(source)
                checkRestrictions(resolve = false)
            }

            override fun onShowRationale() {
                logVerbose(this, "Resolve Permissions. onShouldRationalate")
                checkRestrictions(resolve = false)
            }
        })
        savedStateOwner.lifecycle.addObserver(lifecycleObserver)

        observeDeviceLocationState()
    }

    fun cancelPermissions() {
        // Detaches only the permission interactor. The lifecycle observer and the location state
        // job stay active.
        permissionsInteractor.detach()
    }

    private fun navigateToPermissions() {
        startPointRef.get()?.let { navigator.openPermissions(it) }
    }

    private fun navigateToLocationSettings() {
        startPointRef.get()?.let { navigator.openLocationSettings(it) }
    }

    private fun requestPermissions() {
        logVerbose(this, "Resolve permissions..")
        permissionsInteractor.resolve()
    }

    private fun requestSettingsResolution() {
        logVerbose(this, "Resolve settings..")
        // A correct configuration leads to a plain re-check. An issue with a request hands it to
        // the UI through settingsRequests. An issue without a request opens the location settings
        // screen directly.
        serviceChecker.checkSettings(object : ServiceChecker.Callback {
            override fun onSettingsCorrect() {
                logVerbose(this, "Resolve settings. onSettingsCorrect")
                checkRestrictions(resolve = false)
            }

            override fun onSettingsIssue(request: IntentSenderRequest?) {
                logVerbose(this, "Resolve settings. onSettingsIssue, request: $request")
                if (request != null) {
                    // emit is suspending and this callback is not, so the emit runs in its own
                    // coroutine.
                    viewModelScope.launch {
                        settingsRequests.emit(request)
                    }
                } else {
                    navigateToLocationSettings()
                }
            }
        })
    }

    /**
     * Maps the state found by a resolving check to a click event. For example, GEO_SETTINGS with
     * any source gives GEO_ENABLE_CLICK, and PERMISSIONS with ENCOUNTERS gives
     * GEO_ENCOUNTERS_ALLOW_CLICK.
     */
    private fun trackResolutionClick(
        resolution: GeoRestrictionsCheckInteractor.Resolution,
        source: CoubstatEventSource
    ) {
        // Sources other than SEARCH and ENCOUNTERS, and UNKNOWN/NO_RESTRICTIONS, send no click event.
        val eventId = when (resolution) {
            GeoRestrictionsCheckInteractor.Resolution.SERVICE_SETTINGS,
            GeoRestrictionsCheckInteractor.Resolution.GEO_SETTINGS -> GEO_ENABLE_CLICK

            GeoRestrictionsCheckInteractor.Resolution.PERMISSIONS ->
                    when (source) {
                        CoubstatEventSource.SEARCH -> GEO_SEARCH_ALLOW_CLICK
                        CoubstatEventSource.ENCOUNTERS -> GEO_ENCOUNTERS_ALLOW_CLICK
                        else -> return
                    }

            GeoRestrictionsCheckInteractor.Resolution.UNKNOWN, GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS -> return
        }
        sendCoubstatEvent(eventId, CoubstatEventType.CLICK)
    }

    /**
     * A stub-show event is sent again only when the screen changes: from PERMISSIONS to
     * GEO_SETTINGS or SERVICE_SETTINGS. The first check starts from UNKNOWN, so it sends nothing
     * here. The initial show event comes from initialize.
     */
    private fun onResolutionChanged(
        old: GeoRestrictionsCheckInteractor.Resolution, updated: GeoRestrictionsCheckInteractor.Resolution
    ) {
        when {
            old == GeoRestrictionsCheckInteractor.Resolution.PERMISSIONS &&
                    (updated == GeoRestrictionsCheckInteractor.Resolution.SERVICE_SETTINGS ||
                            updated == GeoRestrictionsCheckInteractor.Resolution.GEO_SETTINGS) -> {
                // sendStubShowEvent runs its own fresh check instead of using updated, so the
                // event reflects the state at the moment its coroutine runs.
                sendStubShowEvent(currentSource)
            }
        }
    }

    /**
     * Checks restrictions again on its own, independent of resolutionState. For example,
     * PERMISSIONS with source SEARCH gives GEO_SEARCH_STUB_SHOW, and SERVICE_SETTINGS gives
     * GEO_ENABLE_SCREEN_SHOW for any source. The returned Job is not used by callers.
     */
    private fun sendStubShowEvent(source: CoubstatEventSource) = viewModelScope.launch {
        val resolveState = checkInteractor.checkCurrentRestrictions()
        val eventId = when (resolveState) {
            GeoRestrictionsCheckInteractor.Resolution.GEO_SETTINGS,
            GeoRestrictionsCheckInteractor.Resolution.SERVICE_SETTINGS -> GEO_ENABLE_SCREEN_SHOW

            GeoRestrictionsCheckInteractor.Resolution.PERMISSIONS ->
                when (source) {
                    CoubstatEventSource.SEARCH -> GEO_SEARCH_STUB_SHOW
                    CoubstatEventSource.ENCOUNTERS -> GEO_ENCOUNTERS_STUB_SHOW

                    else -> return@launch
                }

            GeoRestrictionsCheckInteractor.Resolution.UNKNOWN, GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS -> return@launch
        }
        sendCoubstatEvent(eventId, CoubstatEventType.SHOW)
    }

    /**
     * Reads resolutionState as it is when the coroutine runs, not a fresh check. Only a PERMISSIONS
     * state with a SEARCH or ENCOUNTERS source produces a success event.
     */
    private fun sendSuccessEvent(source: CoubstatEventSource) = viewModelScope.launch {
        val eventId = when (resolutionState.value) {

            GeoRestrictionsCheckInteractor.Resolution.PERMISSIONS -> when (source) {
                CoubstatEventSource.SEARCH -> GEO_SEARCH_ALLOW_SUCCESS
                CoubstatEventSource.ENCOUNTERS -> GEO_ENCOUNTERS_ALLOW_SUCCESS
                else -> return@launch
            }

            GeoRestrictionsCheckInteractor.Resolution.SERVICE_SETTINGS,
            GeoRestrictionsCheckInteractor.Resolution.GEO_SETTINGS,
            GeoRestrictionsCheckInteractor.Resolution.UNKNOWN,
            GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS -> return@launch
        }
        sendCoubstatEvent(eventId, CoubstatEventType.SUCCESS)
    }

    /**
     * The only entry point that passes resolve = true. Every other trigger just refreshes the
     * state.
     */
    fun startResolving() {
        logVerbose(this, "Start resolving...")
        checkRestrictions(resolve = true)
    }

    /**
     * Each call launches an independent coroutine, so overlapping calls can finish in any order
     * and the last emit wins. Example: with resolutionState at PERMISSIONS and a fresh result of
     * GEO_SETTINGS, a stub-show event is sent, the state is published and location refreshed. With
     * resolve set, GEO_ENABLE_CLICK is then tracked and the settings check starts.
     */
    private fun checkRestrictions(resolve: Boolean) {
        viewModelScope.launch {
            val newState = checkInteractor.checkCurrentRestrictions()

            // Runs before emit so it still sees the previous state as old.
            onResolutionChanged(resolutionState.value, newState)
            resolutionState.emit(newState)
            // Runs on every check, whether or not the state changed.
            locationRefreshInteractor.refresh()

            logVerboseGroup(this, this@GeoRestrictionsViewModel.javaClass.simpleName, "Check restrictions: $newState")
            if (resolve) {
                // The click is tracked against the freshly checked state before any request is
                // made.
                trackResolutionClick(newState, currentSource)
                // PERMISSIONS asks for permissions in place. GEO_SETTINGS and SERVICE_SETTINGS go
                // through the settings check. UNKNOWN and NO_RESTRICTIONS do nothing.
                when (newState) {
                    GeoRestrictionsCheckInteractor.Resolution.PERMISSIONS -> requestPermissions()
                    GeoRestrictionsCheckInteractor.Resolution.SERVICE_SETTINGS,
                    GeoRestrictionsCheckInteractor.Resolution.GEO_SETTINGS -> requestSettingsResolution()
                    GeoRestrictionsCheckInteractor.Resolution.UNKNOWN, GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS -> return@launch
                }
            }
        }
    }
}
