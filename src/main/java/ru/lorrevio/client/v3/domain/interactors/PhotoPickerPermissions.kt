/*
 * Gates an image-only system photo picker behind a storage permission request and reports the
 * outcome to a caller-supplied PhotoPickerCallback. The picker launcher and the permission
 * listener are built during construction, before requestPermission can be called. A grant launches
 * the picker, a cancel reports onCancelled, and a denial reports nothing. The picker's Uri result
 * then goes through PhotoPickerResultHandler, which turns it into either onPhotoSelected or
 * onNoPhotoSelected.
 */
package ru.lorrevio.client.v3.domain.interactors

import android.content.Context
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import unnamed.PermissionLists
import androidx.activity.result.ActivityResultCallback
import unnamed.ActivityLauncher
import androidx.savedstate.SavedStateRegistryOwner
import androidx.activity.result.contract.ActivityResultContracts

internal class PhotoPickerPermissions(
    context: Context,
    navigator: Navigator,
    analyticsController: AnalyticsController,
    startPoint: ActivityLauncher,
    stateRegistryOwner: SavedStateRegistryOwner,
    callback: PhotoPickerCallback,
) {

    private val resultHandler = PhotoPickerResultHandler(callback)
    /**
     * Obtained once during construction, so the launcher already exists when onPermissionGranted
     * calls execute.
     */
    private val photoLauncher = navigator.registerPhotoPicker(startPoint, resultHandler)

    private val permissionListener = object : PermissionsInteractor.PermissionListener {
        override fun onPermissionGranted() {
            // The ImageOnly request limits the picker to images, so videos cannot be returned
            // here.
            photoLauncher.execute(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }

        override fun onPermissionDenied() {
            // Nothing to do on denial
        }

        override fun onCanceled() {
            callback.onCancelled()
        }
    }

    private val permissionsInteractor = PermissionsInteractor(
        context,
        navigator,
        analyticsController,
        startPoint,
        stateRegistryOwner,
        permissionListener
    )

    fun requestPermission() {
        // Each call starts a new permission round, and the picker opens only from the
        // onPermissionGranted path.
        permissionsInteractor.requestPermissions(PermissionLists.legacyStoragePermissions)
    }

    private class PhotoPickerResultHandler(
        private val callback: PhotoPickerCallback,
    ) : ActivityResultCallback<Uri?> {
        override fun onActivityResult(result: Uri?) {
            // A null Uri means the picker closed without a choice. This differs from onCancelled,
            // which only comes from the permission step.
            if (result != null) {
                callback.onPhotoSelected(result)
            } else {
                callback.onNoPhotoSelected()
            }
        }
    }

    internal interface PhotoPickerCallback {
        fun onPhotoSelected(photoUri: Uri)
        fun onNoPhotoSelected()
        fun onCancelled()
    }
}
