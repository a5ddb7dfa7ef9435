package ru.lorrevio.client.v3.domain.interactors

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.ui.permission.PermissionServiceType

/**
 * Checks runtime permissions and asks the user for the missing ones through the activity's
 * result registry. The application-wide instance (Dagger, [context] and [navigator] only) checks
 * and asks on behalf of a screen passed to [askForPermissions]; a screen's own instance is built
 * with its start point, state owner and [Callback] and asks through [requestPermissions].
 */
class PermissionsInteractor(
    private val context: Context,
    private val navigator: Navigator,
) {
    private var startPoint: Any? = null
    private var saver: SavedStateRegistryOwner? = null
    private var callback: Callback? = null
    private var analyticsController: AnalyticsController? = null

    constructor(
        context: Context,
        navigator: Navigator,
        analyticsController: AnalyticsController,
        startPoint: Any,
        saver: SavedStateRegistryOwner,
        callback: Callback,
    ) : this(context, navigator) {
        this.analyticsController = analyticsController
        this.startPoint = startPoint
        this.saver = saver
        this.callback = callback
    }

    constructor(
        activity: Context,
        navigator: Navigator,
        dialogHolder: Any,
        saver: SavedStateRegistryOwner,
        callback: Callback,
    ) : this(activity, navigator) {
        this.startPoint = dialogHolder
        this.saver = saver
        this.callback = callback
    }

    /** What the screen hears of a request. Each screen overrides the names it knows. */
    interface Callback {
        fun onGranted() {}
        fun onPermissionsGranted() {}
        fun onPermissionGranted() {}
        fun onDenied() {}
        fun onPermissionDenied() {}
        fun onCanceled() {}
        fun onSettingsRequired() {}
        fun onOpenSettings() {}
        fun onRecheckRequired() {}
        fun onPermissionsChecked() {}
    }

    interface PermissionsCallback : Callback

    interface Listener : Callback

    interface PermissionListener : Callback

    /** True when every one of [permissions] is granted to the app. */
    fun permissionsGranted(permissions: List<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Asks for [permissions] with this screen's callback. When they are refused for good and
     * [withListener] is true, the app's settings page opens ([Callback.onOpenSettings]); otherwise
     * the screen hears [Callback.onSettingsRequired].
     */
    @JvmOverloads
    fun requestPermissions(
        permissions: List<String>,
        withListener: Boolean = true,
        serviceType: PermissionServiceType? = null,
    ) {
        val callback = callback ?: return
        ask(startPoint ?: context, permissions, REQUEST_KEY + (serviceType?.name ?: ""), withListener, callback)
    }

    fun request(permissions: List<String>, withListener: Boolean) = requestPermissions(permissions, withListener)

    /** Asks for [permissions] on behalf of [view] (an activity or a fragment). */
    fun askForPermissions(view: Any, mediator: Any, permissions: List<String>, requestCode: Int, callback: Callback) {
        ask(view, permissions, REQUEST_KEY + requestCode, true, callback)
    }

    private fun ask(host: Any, permissions: List<String>, key: String, withListener: Boolean, callback: Callback) {
        if (permissionsGranted(permissions)) {
            granted(callback)
            return
        }
        val activity = activityOf(host) ?: activityOf(context)
        val registry = (activity as? ActivityResultRegistryOwner)?.activityResultRegistry
        if (activity == null || registry == null) {
            callback.onCanceled()
            callback.onPermissionsChecked()
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            when {
                result.isEmpty() -> callback.onCanceled()
                result.values.all { it } -> granted(callback)
                result.any { (permission, ok) ->
                    !ok && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
                } -> {
                    callback.onSettingsRequired()
                    callback.onRecheckRequired()
                    if (withListener) {
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                        )
                        callback.onOpenSettings()
                    }
                }
                else -> {
                    callback.onDenied()
                    callback.onPermissionDenied()
                }
            }
            callback.onPermissionsChecked()
        }
        launcher.launch(permissions.toTypedArray())
    }

    private fun granted(callback: Callback) {
        callback.onGranted()
        callback.onPermissionsGranted()
        callback.onPermissionGranted()
        callback.onPermissionsChecked()
    }

    private fun activityOf(host: Any?): Activity? = when (host) {
        is Activity -> host
        is Fragment -> host.activity
        is ContextWrapper -> activityOf(host.baseContext)
        else -> null
    }

    private companion object {
        const val REQUEST_KEY = "permissions_interactor_"
    }
}
