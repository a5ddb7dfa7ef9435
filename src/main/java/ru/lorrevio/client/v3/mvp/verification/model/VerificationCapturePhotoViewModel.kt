/*
 * Runs a verification-photo screen as a state machine kept in state. It starts at Init, moves to
 * PreviewCamera once camera permission is granted, to PreviewCaptured after a shot, and to
 * Uploading while VerificationController sends the photo. The captured Uri is kept in fileUri
 * alongside the state. This lets an upload failure fall back to the captured preview, and lets
 * saveState and restoreState rebuild both from a Bundle. Upload results arrive through
 * uploadCallback, which turns each failure into a string resource id on errorHappened and a
 * success into completedUpload. initIfNeed separately fills the gesture icon and a video URL.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.mail.love.R
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.AccountGateway
import unnamed.GestureVideoUrl
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class VerificationCapturePhotoViewModel(
    private val verificationController: VerificationController,
    private val accountGateway: AccountGateway
) : BaseViewModel() {

    /**
     * Set by onPhotoCaptured, cleared by onRecaptureBtnClicked, and reloaded by restoreState. When
     * it is non-null there is a photo to upload or to show again after an error.
     */
    private var fileUri: Uri? = null

    val errorHappened = EventLiveData<Int>()
    val completedUpload = NoDataEventLiveData()
    val verificationUnavailable = NoDataEventLiveData()
    val state: MutableLiveData<UiState> = MutableLiveData(UiState.Init)
    val gestureUrl = MutableLiveData<String>()
    val gestureIcon = MutableLiveData<PhotoGesture>()

    /**
     * A single instance serves every upload. Each failure path goes through onUploadError, so the
     * screen leaves Uploading.
     */
    private val uploadCallback = object : Callbacks.PhotoUploadCallback {
        override fun onPhotoUnsupportedAspectRatio() {
            onUploadError(R.string.photo_upload_issue_aspected)
        }

        override fun onPhotoCorrupted() {
            // Only the corrupted case logs an error and an exception before showing its message.
            Logger.error(this, "On photo invalid. Corrupted")
            Logger.exception(
                this,
                IllegalStateException("VerificationPhotoUpload-Corrupted")
            )
            onUploadError(R.string.photo_upload_issue_corrupted)
        }

        fun onVerificationUnavailable() {
            verificationUnavailable.dispatch()
        }

        override fun onPhotoTooSmall() {
            onUploadError(R.string.photo_upload_issue_too_small)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            onUploadError(R.string.network_error_text)
        }

        override fun onUploaded() {
            completedUpload.dispatch()
        }
    }

    private fun getVideoUrlByGesture(gesture: PhotoGesture): String {
        // The URL is built from the account gender and the gesture's enum name. Renaming a
        // PhotoGesture constant therefore changes the URL.
        return GestureVideoUrl(accountGateway.gender, gesture.name).toString()
    }

    /**
     * Returns to the captured preview when a photo exists, or to the live camera otherwise, and
     * only then dispatches the message id.
     */
    private fun onUploadError(@StringRes errorMessageId: Int) {
        fileUri?.also {
            state.value = UiState.PreviewCaptured(it)
        } ?: run {
            state.value = UiState.PreviewCamera
        }
        errorHappened.dispatch(errorMessageId)
    }

    /**
     * Passes the Uri's path, not the Uri, to the controller. A null path reports a network error
     * and returns false, so the caller does not switch to Uploading.
     */
    private fun startUploading(fileUri: Uri): Boolean {
        fileUri.path?.also { uri ->
            verificationController.uploadVerificationPhoto(uri, uploadCallback)
        } ?: run {
            errorHappened.dispatch(R.string.network_error_text)
            return false
        }
        return true
    }

    /**
     * Falls back to Init when state holds null.
     */
    fun getCurrentState(): UiState {
        return state.value ?: UiState.Init
    }

    fun initIfNeed(gesture: PhotoGesture) {
        gestureUrl.value = getVideoUrlByGesture(gesture)
        gestureIcon.value = gesture
    }

    fun onCameraPermissionsGranted() {
        state.value = UiState.PreviewCamera
    }

    fun onPhotoCaptured(fileUri: Uri) {
        this.fileUri = fileUri
        state.value = UiState.PreviewCaptured(fileUri)
    }

    fun onRecaptureBtnClicked() {
        fileUri = null
        state.value = UiState.PreviewCamera
    }

    /**
     * Does nothing when no photo has been captured. On a failed start the state stays
     * PreviewCaptured.
     */
    fun onUploadPhotoClicked() {
        fileUri?.also {
            if (startUploading(it)) {
                state.value = UiState.Uploading
            }
        }
    }

    /**
     * Expects a Bundle written by saveState. A missing ordinal reads as 0, which is INIT, and an
     * ordinal beyond UiStateId's range makes values() indexing throw.
     */
    fun restoreState(savedState: Bundle) {
        fileUri = savedState.getParcelable(SAVED_STATE_FILE_URI)
        state.value =
            when (UiStateId.values()[savedState.getInt(SAVED_STATE_STATE_ORDINAL)]) {
                UiStateId.INIT -> UiState.Init
                UiStateId.PREVIEW_CAMERA -> UiState.PreviewCamera
                // A saved PREVIEW_CAPTURED with no saved Uri cannot rebuild its preview, so the
                // state falls back to PreviewCamera.
                UiStateId.PREVIEW_CAPTURED -> {
                    fileUri?.let {
                        UiState.PreviewCaptured(it)
                    } ?: UiState.PreviewCamera
                }
                UiStateId.UPLOADING -> UiState.Uploading
            }
    }

    fun saveState(outBundle: Bundle) {
        outBundle.putParcelable(SAVED_STATE_FILE_URI, fileUri)
        // Stores the state by enum ordinal. For example, PreviewCaptured saves 2, and restoreState
        // maps 2 back to PREVIEW_CAPTURED.
        outBundle.putInt(SAVED_STATE_STATE_ORDINAL, getCurrentState().stateId.ordinal)
    }

    sealed class UiState(val stateId: UiStateId) {
        object Init : UiState(UiStateId.INIT)
        object PreviewCamera : UiState(UiStateId.PREVIEW_CAMERA)
        class PreviewCaptured(val fileUri: Uri) : UiState(UiStateId.PREVIEW_CAPTURED)
        object Uploading : UiState(UiStateId.UPLOADING)
    }

    /**
     * The order of these constants is what gets saved. Reordering or inserting values changes how
     * Bundles that are already saved restore.
     */
    enum class UiStateId {
        INIT,
        PREVIEW_CAMERA,
        PREVIEW_CAPTURED,
        UPLOADING,
    }

    companion object {
        private const val SAVED_STATE_FILE_URI = "SAVED_STATE_FILE_URI"
        private const val SAVED_STATE_STATE_ORDINAL = "SAVED_STATE_STATE_ORDINAL"
    }
}
