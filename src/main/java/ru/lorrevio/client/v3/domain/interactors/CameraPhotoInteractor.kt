/*
 * Takes a photo through the system camera for a screen. It checks the camera permissions and
 * either asks for the missing ones or sends the user to app settings. It then reserves a
 * media-store entry for the picture, and after a successful shot it reads that entry's file path
 * and hands a file URI to the callback. subscribe must run before takePhotoShot, because the start
 * point and callback are held only by the weak references it sets. subscribe also registers this
 * object with the three observables, so activity results, permission results and saved state reach
 * it; unsubscribe reverses both steps.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import java.io.File
import java.lang.ref.WeakReference

import javax.inject.Inject

import ru.lorrevio.client.R
import ru.lorrevio.client.android.Permissions
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.view.withActivity
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy
import ru.lorrevio.client.v3.ui.common.proxy.PermissionsResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.PermissionsResultProxy
import ru.lorrevio.client.v3.ui.common.proxy.RestoreStateObservable
import ru.lorrevio.client.v3.ui.common.proxy.RestoreStateProxy

class CameraPhotoInteractor @Inject constructor(
        private val context: Context,
        private val navigator: Navigator
) : ActivityResultProxy, RestoreStateProxy, PermissionsResultProxy {

    interface Callback {

        fun onPhotoShot(imageUri: Uri)
        fun onSomePermissionsDenied()
        fun onCancelled()
    }

    companion object {
        /**
         * Bundle key built from the class's simple name. Save and restore both use it, so they
         * must keep reading the same key.
         */
        var STATE_RESERVED_URI = CameraPhotoInteractor::class.java.simpleName + "_state_reserved_uri"
    }

    /**
     * URI of the media-store entry reserved by the latest camera launch. It lives only in memory,
     * so it is lost when this object is recreated.
     */
    private var photoUri: String? = null
    /**
     * Copy of the same URI that goes into the saved instance state, so loadTakenPhoto can fall
     * back to it when photoUri is gone.
     */
    private var savedPhotoUri: String? = null

    /**
     * Weak references keep this interactor from holding a screen alive. Once the referent is
     * collected, callbacks and navigation are skipped without notice.
     */
    private var callbackRef = WeakReference<Callback?>(null)
    private var startPointRef = WeakReference<NavigationStartPoint?>(null)

    fun subscribe(
            callback: Callback,
            startPoint: NavigationStartPoint,
            activityResultObservable: ActivityResultObservable,
            permissionsResultObservable: PermissionsResultObservable,
            restoreStateObservable: RestoreStateObservable
    ) {
        callbackRef = WeakReference(callback)
        startPointRef = WeakReference(startPoint)

        activityResultObservable.addProxy(this)
        permissionsResultObservable.addProxy(this)
        restoreStateObservable.addProxy(this)
    }

    fun unsubscribe(
            activityResultObservable: ActivityResultObservable,
            permissionsResultObservable: PermissionsResultObservable,
            restoreStateObservable: RestoreStateObservable
    ) {
        callbackRef = WeakReference(null)
        startPointRef.clear()

        activityResultObservable.removeProxy(this)
        permissionsResultObservable.removeProxy(this)
        restoreStateObservable.removeProxy(this)
    }

    fun takePhotoShot() {
        // Without a subscribed start point nothing happens, so this is a no-op before subscribe or
        // after unsubscribe.
        val startPoint: NavigationStartPoint = startPointRef.get() ?: return

        withActivity {
            val denied = Permissions.getDeniedFrom(it, Permissions.takePhotoPermissions)
            debug("takePhotoShot, denied = $denied")
            // Only the missing permissions are requested. The answer comes back through
            // onRequestPermissionsResult under the same request code, 20001.
            if (denied.isNotEmpty()) {
                requestPermissions(startPoint, denied.toTypedArray())
            } else {
                launchCamera(startPoint)
            }
        }
    }

    private fun requestPermissions(startPoint: NavigationStartPoint, permissions: Array<String>) {
        // 20001 is the request code of the camera permissions request
        startPoint.checkPermissions(permissions, 20001)
    }

    private fun showOpenSettingsDialog(activity: Activity) {
        // Shown when a permission was refused and no rationale is offered, where a new request
        // would not prompt the user again. Cancel reports the denial to the callback, and confirm
        // opens the app settings.
        AlertDialog.Builder(activity)
                .setTitle(R.string.permissions_open_settings_title)
                .setMessage(activity.getString(R.string.permissions_open_settings_description, activity.getString(R.string.permission_storage)))
                .setNegativeButton(R.string.cancel, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                        callbackRef.get()?.onSomePermissionsDenied()
                    }
                })
                .setPositiveButton(R.string.open_settings_ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
                        // The start point may already be gone when the button is pressed, and then
                        // the tap does nothing.
                        val startPoint: NavigationStartPoint = startPointRef.get() ?: return
                        navigator.openAppSettings(startPoint)
                    }
                })
                .show()
    }

    /**
     * Регистрация события: пользователь сделал снимок или вернулся из настроек.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // REQUEST_CODE_TAKE_SHOT
            10051 -> {
                // Only a successful shot reads the photo; other result codes for this request do
                // nothing here.
                if (resultCode == Activity.RESULT_OK) {
                    debug("onActivityResult, requestCode = REQUEST_CODE_TAKE_SHOT")
                    loadTakenPhoto()
                }
            }

            // REQUEST_CODE_APP_SETTINGS
            // Мы отправляем пользователя в настройки системы, в таком случае фактически проверяем наличие
            // прав на момент возврата из настроек
            10043 -> {
                debug("onActivityResult, requestCode = REQUEST_CODE_APP_SETTINGS")
                // takePhotoShot either launches the camera or, if permissions are still missing,
                // asks for them again.
                takePhotoShot()
            }

            else -> {
                // skip unknown requestCode
            }
        }
    }

    override fun onRestoreInstanceState(savedState: Bundle) {
        // Restores only savedPhotoUri. photoUri stays null after recreation, which is why
        // loadTakenPhoto falls back to the saved copy.
        savedPhotoUri = savedState.getString(STATE_RESERVED_URI)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(STATE_RESERVED_URI, savedPhotoUri)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {


        // 20001 is the code sent in requestPermissions; results with any other code are ignored
        // here.
        if (requestCode != 20001) {
            return
        }

        var someOneDenied = false
        var rationaleRequired = false

        withActivity { activity ->
            for (i in permissions.indices) {
                val result = grantResults[i]
                if (result != PackageManager.PERMISSION_GRANTED) {
                    someOneDenied = true
                }

                if (!rationaleRequired && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    // Смогли определить, что какие-то права можно запросить повторно
                    rationaleRequired = true
                }
            }

            debug("onRequestPermissionsResult, someOneDenied = $someOneDenied")

            if (someOneDenied) {
                if (rationaleRequired) {
                    callbackRef.get()?.onSomePermissionsDenied()
                } else {
                    showOpenSettingsDialog(activity)
                }
            } else {
                // This branch runs when all permissions are granted and also when the result
                // arrays are empty. takePhotoShot then re-reads the real permission state before
                // launching.
                takePhotoShot()
            }
        }
    }

    private fun launchCamera(startPoint: NavigationStartPoint) {
        // Inserts an image row holding only a MIME type, which reserves a content URI for the
        // camera to write to.
        val contentValues = ContentValues(1)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")

        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        // The reserved URI is stored only if the navigator reports that the camera opened. insert
        // may return null, and then both fields become null.
        if (navigator.openCamera(startPoint, uri)) {
            photoUri = uri?.toString()
            savedPhotoUri = uri?.toString()
        }
    }

    private fun loadTakenPhoto() {
        // Requests the DATA column, which is the file path behind the media-store entry.
        val proj = arrayOf(MediaStore.Images.Media.DATA)

        val photoUri = Uri.parse(this.photoUri ?: savedPhotoUri)

        context.contentResolver
                .query(photoUri, proj, null, null, null)
                ?.apply {
                    if (moveToFirst()) {
                        val imagePath = getString(0)
                        // The cursor is closed on both branches, and here it is closed before the
                        // callback runs.
                        close()

                        // The callback receives a file URI built from that path, not the content
                        // URI that was reserved.
                        val imageUri = Uri.fromFile(File(imagePath))
                        callbackRef.get()?.onPhotoShot(imageUri)
                    } else {
                        close()
                    }
                }
    }
}
