/*
 * Drives picking photos from storage for whichever caller is attached. launchPicker checks the
 * legacy storage permissions and either asks the start point for the missing ones or opens the
 * picker. The permission result then either relaunches the picker, reports a denial, or offers a
 * dialog that opens app settings. Activity results are routed back through the proxies registered
 * in attach: picker results become a URI list for the callback, and an app-settings result
 * relaunches the picker. attach must run before launchPicker. The callback and start point are
 * held weakly, so results that arrive after they are collected are silently dropped.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import ru.mail.love.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v2.view.withActivity
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy as ActivityResultListener
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultObservable
import unnamed.Logger
import unnamed.PermissionLists
import ru.lorrevio.client.v3.ui.common.proxy.PermissionsResultProxy as PermissionsResultListener
import ru.lorrevio.client.v3.ui.common.proxy.PermissionsResultObservable

/**
 * Handlers match results by these codes, and only REQUEST_CODE_STORAGE_ACCESS is sent from this
 * class.
 */
private const val REQUEST_CODE_PICKUP_PHOTO = 10041
private const val REQUEST_CODE_STORAGE_ACCESS = 10042
private const val REQUEST_CODE_APP_SETTINGS = 10043

class PickUpPhotoInteractor(private val context: Context,
                            private val navigator: Navigator) : ActivityResultListener, PermissionsResultListener {

    /**
     * Remembers the single or multiple mode across a permission or settings round trip, so a
     * relaunch reuses it.
     */
    private var pendingMultiple = false

    private var callbackRef: WeakReference<Callback?> = WeakReference(null)
    private var startPointRef: WeakReference<StartPoint?> = WeakReference(null)

    fun launchPicker(needMultiple: Boolean = false) {
        // Without an attached start point the call does nothing and no callback fires.
        val startPoint = startPointRef.get() ?: return
        val deniedPermissions = PermissionLists.getDeniedPermissions(context, PermissionLists.legacyStoragePermissions)
        Logger.log(this, "pickUpPhoto, denied = $deniedPermissions")
        // Stored before branching, so the relaunch after permissions are granted uses the same
        // mode.
        this.pendingMultiple = needMultiple
        if (deniedPermissions.isNotEmpty()) {
            requestPermissions(startPoint, deniedPermissions.toTypedArray())
        } else {
            navigator.openPhotoPicker(startPoint, needMultiple)
        }
    }

    // region Launch
    private fun requestPermissions(startPoint: StartPoint, permissions: Array<String>) {
        startPoint.checkPermissions(permissions, REQUEST_CODE_STORAGE_ACCESS)
    }

    /**
     * Shown when permissions are denied and no rationale can be shown. Cancel reports onDenied,
     * and the positive button opens app settings; dismissing the dialog any other way calls
     * neither callback.
     */
    private fun showOpenSettingsDialog(activity: Activity) {
        AlertDialog.Builder(activity)
                .setTitle(R.string.permissions_open_settings_title)
                .setMessage(
                        activity.getString(
                                R.string.permissions_open_settings_description,
                                activity.getString(R.string.permission_storage)
                        )
                )
                .setNegativeButton(R.string.cancel) {
                    _, _ -> callbackRef.get()?.onDenied()
                }
                .setPositiveButton(R.string.open_settings_ok) {
                    _ , _ ->
                    run {
                        startPointRef.get()?.run(navigator::openAppSettings)
                    }
                }
                .show()
    }

    /**
     * Registers this object for activity and permission results. Until this is called,
     * launchPicker returns early; detach undoes both registrations and clears the references.
     */
    fun attach(callback: Callback,
               startPoint: StartPoint,
               activityResultObservable: ActivityResultObservable,
               permissionsResultObservable: PermissionsResultObservable) {
        this.callbackRef = WeakReference(callback)
        this.startPointRef = WeakReference(startPoint)
        activityResultObservable.addProxy(this)
        permissionsResultObservable.addProxy(this)
    }

    fun detach(activityResultObservable: ActivityResultObservable, permissionsResultObservable: PermissionsResultObservable) {
        this.callbackRef = WeakReference(null)
        this.startPointRef?.clear()
        activityResultObservable.removeProxy(this)
        permissionsResultObservable.removeProxy(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_PICKUP_PHOTO -> {
                val uris = ArrayList<Uri>()

                val clipData = data?.clipData
                val selectedImage = data?.data

                // A multi-select result carries its URIs in clipData; items without a URI are
                // skipped.
                if (clipData != null) {
                    for (index in 0 until clipData.itemCount) {
                        clipData.getItemAt(index)?.uri?.run { uris.add(this) }
                    }
                }

                // The single data URI is used only when clipData gave none. For example, a clip of
                // 3 items yields 3 URIs and data is ignored, while a null clip with data set
                // yields 1 URI.
                if (selectedImage != null && (clipData == null || uris.isEmpty())) {
                    uris.add(selectedImage)
                }

                // RESULT_OK with no URIs is reported as a cancellation, as is any other result
                // code.
                if (resultCode == Activity.RESULT_OK && uris.isNotEmpty()) {
                    Logger.log(this, "onActivityResult, requestCode = REQUEST_CODE_PICKUP_PHOTO, ok")
                    callbackRef.get()?.onPhotosPicked(uris)
                } else {
                    Logger.log(this, "onActivityResult, requestCode = REQUEST_CODE_PICKUP_PHOTO, cancelled")
                    callbackRef.get()?.onCancelled()
                }
            }
            REQUEST_CODE_APP_SETTINGS -> {
                Logger.log(this, "onActivityResult, requestCode = REQUEST_CODE_APP_SETTINGS")
                // Relaunches whatever the result code. launchPicker checks permissions again, so
                // permissions that are still denied lead to another request.
                launchPicker(pendingMultiple)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE_STORAGE_ACCESS -> {
                withActivity {
                    var someOneDenied = false
                    var permissionWithRationale = false

                    // Indices of permissions and grantResults are assumed to line up.
                    permissions.forEachIndexed { index, permission ->
                        if (grantResults[index] != PERMISSION_GRANTED) {
                            someOneDenied = true
                        }
                        // Rationale is OR-ed over every permission, granted ones included. If even
                        // one permission allows a rationale, the denial is reported; if none does,
                        // the settings dialog is shown. For example, two denied permissions,
                        // neither with a rationale, lead to the dialog.
                        permissionWithRationale = permissionWithRationale || ActivityCompat.shouldShowRequestPermissionRationale(it, permission)
                    }

                    Logger.log(this, "onRequestPermissionsResult, someOneDenied = $someOneDenied")

                    if (someOneDenied) {
                        if (!permissionWithRationale) {
                            showOpenSettingsDialog(it)
                        } else {
                            callbackRef.get()?.onDenied()
                        }
                    } else {
                        // All permissions were granted, so the picker opens in the remembered
                        // mode.
                        launchPicker(pendingMultiple)
                    }
                }
            }

        }
    }
    // endregion

    // region Callback
    interface Callback {
        /**
         * Receives the content URIs in selection order; the list is never empty.
         */
        fun onPhotosPicked(uris: ArrayList<Uri>)
        /**
         * Called for a denial with a rationale, or when Cancel is pressed in the settings dialog.
         */
        fun onDenied()
        /**
         * Called when the picker returns without RESULT_OK or without any URI.
         */
        fun onCancelled()
    }
    // endregion

}
