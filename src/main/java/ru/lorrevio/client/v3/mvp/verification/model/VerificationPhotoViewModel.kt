/*
 * Picks a gesture for photo verification at construction and publishes it along with a demo video
 * URL built from the account gender and the gesture name. The callback moves loadingState to
 * SUCCESS or ERROR; a no-photo result instead opens the photo upload the first time and reports
 * verification unavailable afterwards, leaving loadingState at LOADING. The uploadOpened flag that
 * separates those two cases is written to and restored from the screen's saved state once bindView
 * has been called.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import android.os.Bundle
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import androidx.savedstate.SavedStateRegistryOwner
import unnamed.AccountGateway
import unnamed.BundleArgs
import unnamed.GestureVideoUrl
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class VerificationPhotoViewModel(
    private val verificationController: VerificationController,
    private val accountGateway: AccountGateway
) : BaseViewModel() {

    val verificationUnavailable = NoDataEventLiveData()

    /**
     * Fires on the first no-photo result: the screen opens the photo upload. Later no-photo
     * results fire [verificationUnavailable] instead.
     */
    val openUploadEvent = NoDataEventLiveData()

    /** Kept in the screen's saved state, so a recreated screen does not open the upload again. */
    private var uploadOpened = false
    val loadingState = MutableLiveData<LoadingState>()

    val photoGesture = MutableLiveData<PhotoGesture>()
    val videoUrl = MutableLiveData<String>()

    init {
        loadGesture()
    }

    private fun loadGesture() {
        loadingState.value = LoadingState.LOADING
        verificationController.getVerificationGesture(object : Callbacks.PhotoGesturePickCallback {
            override fun onGesturePicked(photoGesture: PhotoGesture?) {
                Logger.debug(this, "Gesture picked up: $photoGesture")
                // A null gesture goes through this callback's own onError, so it is logged and
                // ends as ERROR.
                if (photoGesture == null) {
                    onError(null)
                } else {
                    videoUrl.value = GestureVideoUrl(accountGateway.gender, photoGesture.name).toString()
                    // Inside the callback, photoGesture names the parameter, so the qualified form
                    // is needed to reach the LiveData field.
                    this@VerificationPhotoViewModel.photoGesture.value = photoGesture
                    loadingState.value = LoadingState.SUCCESS
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.error(this, "Can't pickup verification gesture: $processErrorInfo")
                loadingState.value = LoadingState.ERROR
            }

            override fun onPhotoUnavailable() {
                Logger.error(this, "There is no Photo to verify. Impossible to pick up gesture.")
                // The first no-photo result sets the flag and opens the upload; every later one,
                // including after retry, reports verification unavailable.
                if (uploadOpened) {
                    verificationUnavailable.dispatch()
                } else {
                    uploadOpened = true
                    openUploadEvent.dispatch()
                }
            }
        })
    }

    fun retry() {
        // Restarts the whole pick, setting loadingState back to LOADING.
        loadGesture()
    }

    /** Keeps whether the upload was opened in [owner]'s saved state (once per registry). */
    fun bindView(owner: SavedStateRegistryOwner) {
        // SavedStateRegistry throws when a key is registered twice, so a second bindView on the
        // same owner returns here.
        if (owner.savedStateRegistry.getSavedStateProvider(STATE_KEY) != null) return
        owner.savedStateRegistry.registerSavedStateProvider(STATE_KEY) {
            // The provider runs when state is saved, so it writes the flag's value at that moment.
            Bundle().also { with(BundleArgs) { it.bndlUploadPhotoOpened = uploadOpened } }
        }
        // Returns null when nothing was saved, leaving the flag as it is; the registry must
        // already be restored when this runs.
        owner.savedStateRegistry.consumeRestoredStateForKey(STATE_KEY)?.let {
            uploadOpened = with(BundleArgs) { it.bndlUploadPhotoOpened }
        }
    }

    private companion object {
        const val STATE_KEY = "verification_photo_upload_opened"
    }


}
