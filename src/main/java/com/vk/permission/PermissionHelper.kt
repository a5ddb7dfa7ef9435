package com.vk.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.UUID

/** Checks and asks for the runtime permissions that the kit's features need. */
object PermissionHelper {

    fun locationPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun getContactsPermissions(): Array<String> = arrayOf(Manifest.permission.READ_CONTACTS)

    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Runs [onGranted] at once when [permissions] are all granted, else asks the user for them through
     * the activity [context]; [onDenied] runs when any is refused, or when [context] is no activity.
     */
    fun requestPermissions(
        context: Context,
        permissions: Array<String>,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        if (hasPermissions(context, permissions)) {
            onGranted()
            return
        }
        val activity = context as? ComponentActivity ?: return onDenied()
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "vk_permissions_" + UUID.randomUUID(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.isNotEmpty() && result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(permissions)
    }

    /**
     * Asks [activity] for [permissions] as [requestPermissions] does; when any is refused, [rationale] is shown
     * with a button ([settingsRationale]) to the app's settings, and [onDenied] runs. Without an activity,
     * [onDenied] runs.
     */
    fun requestPermissions(
        activity: Activity?,
        permissions: Array<String>,
        rationale: Int,
        settingsRationale: Int,
        onGranted: (() -> Unit)?,
        onDenied: (() -> Unit)? = null,
    ) {
        if (activity == null) {
            onDenied?.invoke()
            return
        }
        requestPermissions(activity, permissions, { onGranted?.invoke() }) {
            if (!activity.isFinishing) {
                AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(settingsRationale) { _, _ ->
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                        )
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            onDenied?.invoke()
        }
    }
}
