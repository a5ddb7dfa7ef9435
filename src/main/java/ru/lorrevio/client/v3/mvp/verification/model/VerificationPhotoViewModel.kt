package ru.lorrevio.client.v3.mvp.verification.model

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.AccountGateway
import unnamed.GestureVideoUrl
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class VerificationPhotoViewModel(
    private val verificationController: VerificationController,
    private val accountGateway: AccountGateway
) : BaseViewModel() {

    /**
     * Fires when there is no photo to verify.
     */
    val verificationUnavailable = NoDataEventLiveData()
    val loadingState = MutableLiveData<LoadingState>()

    val photoGesture = MutableLiveData<PhotoGesture>()
    val videoUrl = MutableLiveData<String>()

    init {
        // The gesture starts loading as soon as the ViewModel is created.
        loadGesture()
    }

    private fun loadGesture() {
        loadingState.value = LoadingState.LOADING
        verificationController.getVerificationGesture(object : Callbacks.PhotoGesturePickCallback {
            override fun onGesturePicked(photoGesture: PhotoGesture?) {
                Logger.debug(this, "Gesture picked up: $photoGesture")
                if (photoGesture == null) {
                    // A null gesture is reported the same way as a request failure.
                    onError(null)
                } else {
                    // The video URL is built from the account gender and the gesture name.
                    videoUrl.value = GestureVideoUrl(accountGateway.gender, photoGesture.name).toString()
                    this@VerificationPhotoViewModel.photoGesture.value = photoGesture
                    loadingState.value = LoadingState.SUCCESS
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.error(this, "Can't pickup verification gesture: $processErrorInfo")
                loadingState.value = LoadingState.ERROR
            }

            fun onPhotoUnavailable() {
                Logger.error(this, "There is no Photo to verify. Impossible to pick up gesture.")
                // loadingState is left at LOADING here. Only the event tells the screen to react.
                verificationUnavailable.dispatch()
            }
        })
    }

    fun retry() {
        loadGesture()
    }


}
