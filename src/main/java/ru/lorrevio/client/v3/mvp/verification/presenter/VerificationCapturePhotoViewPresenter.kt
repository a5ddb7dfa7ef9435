/*
 * Handles the verification screen's take-photo tap by asking the permissions interactor for the
 * legacy storage and camera permission list under a fixed request code; only a granted result
 * reaches the view, through onPermissionsGranted.
 */
package ru.lorrevio.client.v3.mvp.verification.presenter

import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import unnamed.PermissionLists
import ru.lorrevio.client.v3.mvp.verification.view.IVerificationCapturePhotoView

class VerificationCapturePhotoViewPresenter(
    view: IVerificationCapturePhotoView,
    private val permissionsInteractor: PermissionsInteractor
) : BaseLifecyclePresenter<IVerificationCapturePhotoView>(view), IVerificationCapturePhotoViewPresenter {

    override fun onTakePhotoClick() {
        permissionsInteractor.askForPermissions(
            view, view.mediator,
            PermissionLists.legacyStorageAndCameraPermissions,
            REQUEST_CAMERA_PERMISSION_CODE,
            object : PermissionsInteractor.Callback {
                override fun onGranted() {
                    view.onPermissionsGranted()
                }

                // Denial and cancellation leave the screen unchanged and tell the view nothing.
                override fun onDenied() {}

                override fun onCanceled() {}
            }
        )
    }

    companion object {
        /**
         * Request code sent with this permission request.
         */
        private const val REQUEST_CAMERA_PERMISSION_CODE = 21312
    }
}
