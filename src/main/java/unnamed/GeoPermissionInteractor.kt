/*
 * Requests location permissions through the Activity Result API and reports the outcome to a
 * Callback as granted, rationale or denied. attach must run before resolve: it registers the
 * launcher and a saved-state provider that keeps the in-progress flag across recreation, and
 * detach undoes both. Launcher results go to onPermissionResult, which records each denial in the
 * PermissionLocalSource before choosing a callback.
 */
package unnamed

import android.os.Bundle
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import java.lang.ref.WeakReference
import ru.lorrevio.client.MambaApplication

/**
 * Interactor for requesting geo permission.
 */
internal class GeoPermissionInteractor(
    private val permissionsTracker: PermissionLocalSource
) {
    companion object {
        private const val RESOLVE_GEO_IN_PROGRESS = "RESOLVE_GEO_IN_PROGRESS"
        private const val SAVED_STATE = "RESOLVE_GEO_SAVED_STATE"
    }

    interface Callback {
        fun onGranted()

        fun onShowRationale()

        fun onDenied()
    }

    /**
     * Restored from the saved bundle in attach. While it is true, attach skips registering a
     * launcher and resolve returns early.
     */
    private var isResolving = false
    private var isAttached = false
    private val permissions = PermissionLists.locationPermissions
    /**
     * Null before attach and after detach. resolve needs it to launch the request.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var callback: Callback? = null

    /**
     * Held weakly so the owner is not kept alive. detach uses it to unregister the provider.
     */
    private var saveStateOwner: WeakReference<SavedStateRegistryOwner>? = null

    private fun onPermissionResult(map: Map<String, Boolean>) {
        logVerbose("On Result")

        // An empty result map is counted as a denial of every requested permission.
        if (map.isEmpty()) {

            logDebug("Empty results")
            permissionsTracker.incrementAllDenials(permissions)
            callback?.onDenied()
            return
        }

        for ((name, value) in map) {
            logVerbose("Permission $name ${if (value) "granted" else "denied"}")
            if (!value) {
                permissionsTracker.incrementDenials(name)
            }
        }

        // One true entry is enough to report onGranted. For {A: false, B: true}, the denial of A
        // is still counted above, then onGranted fires.
        for (granted in map.values) {
            if (granted) {
                logVerbose("All Granted! Callback: $callback")
                // Returns whether or not a callback is set, so the rationale and denied branches
                // are not reached.
                return callback?.onGranted() ?: return
            }
        }

        // Reached only when every entry is false. If any of them would still show a rationale,
        // onShowRationale fires; otherwise onDenied fires.
        if (hasAnyPermissionGranted(map.keys)) {
            logVerbose("Should rationale")
            callback?.onShowRationale()
        } else {
            logVerbose("Totally denied")
            callback?.onDenied()
        }
    }

    /**
     * Called by the registry when the owner saves state. It stores only the isResolving flag.
     */
    private fun SavedStateRegistry.saveState(): Bundle {
        this.logVerbose("[SAVED_STATE] Save state...")
        return Bundle().apply {
            putBoolean(RESOLVE_GEO_IN_PROGRESS, isResolving)
        }
    }

    public fun attach(
        startPoint: ActivityResultCaller,
        activityOwner: SavedStateRegistryOwner,
        callback: Callback
    ) {
        // Clears any earlier attachment first, because registering a provider under an already
        // registered key throws.
        detach()
        activityOwner.savedStateRegistry.apply {
            registerSavedStateProvider(SAVED_STATE) {
                saveState()
            }
            // Restored state can be consumed only once per key. Null means nothing was saved, as
            // on a first launch.
            consumeRestoredStateForKey(SAVED_STATE)?.let { bundle ->
                this.logVerbose("[SAVED_STATE] Restore state...")
                isResolving = bundle.getBoolean(RESOLVE_GEO_IN_PROGRESS, false)
            }
        }
        saveStateOwner = WeakReference(activityOwner)
        isAttached = true
        // When restored as in progress, attach returns before storing the callback or registering
        // a launcher.
        if (isResolving) {
            logDebug("Already requesting")
            return
        }
        this.logVerbose("attach to $startPoint")
        this.callback = callback
        // registerForActivityResult has to be called before the caller reaches STARTED, so attach
        // belongs in early lifecycle setup.
        permissionLauncher = startPoint.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            onPermissionResult(result)
        }
    }

    public fun detach() {
        // Calling detach when not attached does nothing, which lets attach call it
        // unconditionally.
        if (!isAttached) {
            return
        }

        callback = null
        saveStateOwner?.get()?.savedStateRegistry?.apply {
            unregisterSavedStateProvider(SAVED_STATE)
        }
        saveStateOwner = null
        // With the launcher gone, resolve returns early until attach runs again.
        permissionLauncher = null
        isAttached = false
    }

    public fun resolve() {
        this.logVerbose("Resolve request...")
        if (isResolving) {
            this.logDebug("Already requesting")
            return
        }

        val launcher = permissionLauncher
        if (launcher == null) {
            this.logDebug("There is no request launcher. Looks like Interactor doesn't attached")
            return
        }

        launcher.launch(permissions.toTypedArray())
    }

    /**
     * Checks the rationale flag against the current activity. With no current activity it returns
     * false, so the result falls through to onDenied.
     */
    fun hasAnyPermissionGranted(permissions: Set<String>): Boolean {
        val activity = MambaApplication.getCurrentActivity() ?: return false
        return permissions.any { permission ->
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }
    }
}
