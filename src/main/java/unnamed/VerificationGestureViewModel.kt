/*
 * Fetches a verification gesture from the controller and publishes the result as LiveData: the
 * loading state, the picked gesture, and a text built from the session gender and the gesture
 * name. When no photo is available, the first time fires one event and later times fire another.
 * The flag that tells these apart is kept across recreation through the saved state registry.
 * restoreSavedState has to be called before pickUpGesture if the restored flag is to take effect.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture
import ru.lorrevio.client.v3.domain.controller.VerificationController
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

class VerificationGestureViewModel(
    private val verificationController: VerificationController,
    private val accountGateway: UserSession
) : BaseLogger() {

    /**
     * This is false until the first photo-unavailable callback, and after that every such callback
     * fires repeatNoPhotoEvent.
     */
    private var gestureSaved = false

    /**
     * Makes registration happen only once per view model, because the registry rejects a second
     * provider under the same key.
     */
    private var restoreRegistered = false

    private val firstNoPhotoEvent = SingleLiveEvent<Unit>()

    private val loadingState = MutableLiveData<LoadingState>()

    private val pickedGesture = MutableLiveData<PhotoGesture?>()

    private val gestureText = MutableLiveData<String>()

    private val repeatNoPhotoEvent = SingleLiveEvent<Unit>()

    fun getRepeatNoPhotoEvent(): SingleLiveEvent<Unit> {
        return repeatNoPhotoEvent
    }

    fun getLoadingState() = loadingState

    fun getFirstNoPhotoEvent(): SingleLiveEvent<Unit> {
        return firstNoPhotoEvent
    }

    fun getPickedGesture() = pickedGesture

    fun getGestureText() = gestureText

    fun restoreSavedState(saveReg: SavedStateRegistryOwner) {
        if (!restoreRegistered) {
            restoreRegistered = true
            // Whenever the registry saves state, saveState writes the current gestureSaved value
            // into a new bundle.
            saveReg.savedStateRegistry.registerSavedStateProvider("dwe3g4thg4tg") {
                VerificationGestureViewModel.saveState(
                    this
                )
            }
            // When nothing was saved under the key this is null and gestureSaved stays as it is. A
            // restored bundle overwrites it with the saved flag.
            saveReg.savedStateRegistry.consumeRestoredStateForKey("dwe3g4thg4tg")?.let { savedInstance ->
                with(BundleArgs) { savedInstance.bndlUploadPhotoOpened }.also {
                    gestureSaved = it
                }
            }
        }
    }

    fun reloadGesture() {
        pickUpGesture()
    }

    fun pickUpGesture() {
        // LOADING is set before the request. A gesture sets SUCCESS, an error sets ERROR, and the
        // photo-unavailable callback leaves the state unchanged.
        loadingState.updateValue(LoadingState.LOADING)
        verificationController.getVerificationGesture(object : Callbacks.PhotoGesturePickCallback {
            override fun onGesturePicked(gesture: PhotoGesture?) {
                logVerbose(this, "Gesture picked up: $gesture")
                gesture?.let {
                    // The text is the string form of a GestureVideoUrl made from the session
                    // gender and the gesture's name.
                    gestureText.updateValue(
                        GestureVideoUrl(
                            accountGateway.gender,
                            it.name
                        ).toString()
                    )
                    pickedGesture.updateValue(it)
                    loadingState.updateValue(LoadingState.SUCCESS)
                } ?: run {
                    // A null gesture is treated as a failure and ends in ERROR.
                    onError(null)
                }
            }

            override fun onPhotoUnavailable() {
                logDebug(this, "There is no Photo to verify. Impossible to pick up gesture.")
                if (gestureSaved) {
                    repeatNoPhotoEvent.call()
                } else {
                    gestureSaved = true
                    firstNoPhotoEvent.call()
                }
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                logDebug(this, "Can't pickup verification gesture: $processErrorInfo")
                loadingState.updateValue(LoadingState.ERROR)
            }
        })
    }

    companion object {

        @JvmStatic
        fun saveState(viewModel: VerificationGestureViewModel): Bundle {
            val result = Bundle()
            with(BundleArgs) { result.bndlUploadPhotoOpened = viewModel.gestureSaved }
            return result
        }
    }

}
