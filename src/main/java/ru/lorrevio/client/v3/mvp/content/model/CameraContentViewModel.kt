/*
 * Holds camera screen state and turns calls from the view and camera layer into LiveData values
 * and one-shot events. Flip availability combines two flags. The system flag is true only when
 * both the front and back cameras are reported available. The user flag defaults to true and is
 * set through setFlipCameraAvailable. Their AND is pushed to flipCameraAvailable after each
 * change. setCamera keeps currentCamera from pointing at a camera reported unavailable, and
 * flipCamera switches between front and back only once a current camera is set. The other methods
 * only dispatch events such as make photo, photo taken, clear, upload and dispose.
 */
package ru.lorrevio.client.v3.mvp.content.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.logDebug
import unnamed.logError
import unnamed.updateValue

class CameraContentViewModel :
        BaseViewModel(),
        ICameraContentViewModel {

    /**
     * Both start false, so flipping and selecting either camera are refused until the matching
     * notify method reports true.
     */
    private var frontCameraAvailable = false
    private var backCameraAvailable = false
    private var flipCameraAvailableBySystem = false
    /**
     * Starts true, so only the system flags decide until setFlipCameraAvailable is called.
     */
    private var flipCameraAvailableByUser = true

    private fun updateFlipCameraAvailable() {
        logDebug(this, "Flip camera availability by user $flipCameraAvailableByUser and by system $flipCameraAvailableBySystem")
        // Example: with front and back both true and the user flag false, this gives false; after
        // setFlipCameraAvailable(true) it becomes true.
        updateValue(flipCameraAvailable, flipCameraAvailableByUser && flipCameraAvailableBySystem)
    }

    override val flipCameraAvailable = MutableLiveData(false)
    override val takenPhotoUri = EventLiveData<Uri?>()
    override val cameraNotAvailableEvent = NoDataEventLiveData()

    val currentCamera = MutableLiveData<ICameraContentViewModel.CameraType>()
    override val uploadPhotoEvent = NoDataEventLiveData()

    val makePhotoEvent = NoDataEventLiveData()
    val disposeEvent = NoDataEventLiveData()

    override fun clearPhoto() {
        logDebug(this, "Dispatching clear photo event...")
        takenPhotoUri.dispatch(null)
    }

    override fun dispose() {
        logDebug(this, "Disposing all resources event")
        disposeEvent.dispatch()
    }

    fun flipCamera() {
        logDebug(this, "Try to flip camera")
        if (flipCameraAvailable.value == true && flipCameraAvailableByUser) {
            // With no camera set yet, the value is null and nothing happens.
            when (currentCamera.value) {
                ICameraContentViewModel.CameraType.FRONT -> setCamera(ICameraContentViewModel.CameraType.BACK)
                ICameraContentViewModel.CameraType.BACK -> setCamera(ICameraContentViewModel.CameraType.FRONT)
                else -> {
                }
            }
        }
    }

    override fun makePhoto() {
        logDebug(this, "Dispatching make photo event...")

        makePhotoEvent.dispatch()
    }

    fun notifyBackCameraAvailable(backCameraAvailable: Boolean) {
        logDebug(this, "Notify back camera available $backCameraAvailable")
        this.backCameraAvailable = backCameraAvailable
        // Recomputed from both stored flags, so the order of the two notify calls does not matter.
        flipCameraAvailableBySystem = frontCameraAvailable && backCameraAvailable

        updateFlipCameraAvailable()
    }

    fun notifyCameraNotAvailable() {
        cameraNotAvailableEvent.dispatch()
    }

    fun notifyFrontCameraAvailable(frontCameraAvailable: Boolean) {
        logDebug(this, "Notify front camera available $frontCameraAvailable")
        this.frontCameraAvailable = frontCameraAvailable
        flipCameraAvailableBySystem = frontCameraAvailable && backCameraAvailable

        updateFlipCameraAvailable()
    }

    fun notifyPhotoTaken(photoUri: Uri) {
        logDebug(this, "On photo taken $photoUri")
        takenPhotoUri.dispatch(photoUri)
    }

    fun notifyUploadPhotoClick() {
        logDebug(this, "On upload photo click")
        uploadPhotoEvent.dispatch()
    }

    override fun setCamera(type: ICameraContentViewModel.CameraType) {
        when (type) {
            // Refusing here leaves currentCamera unchanged, so this method never selects a camera
            // reported unavailable.
            ICameraContentViewModel.CameraType.FRONT -> if (!frontCameraAvailable) {
                logError(this, "Front camera is unavailable")
                return
            }

            ICameraContentViewModel.CameraType.BACK -> if (!backCameraAvailable) {
                logError(this, "Back camera is unavailable")
                return
            }
            else -> { }
        }

        logDebug(this, "Set current camera to $type")
        updateValue(currentCamera, type)
    }

    override fun setFlipCameraAvailable(flipCameraAvailableByUser: Boolean) {
        logDebug(this, "Set flip camera available $flipCameraAvailableByUser")
        this.flipCameraAvailableByUser = flipCameraAvailableByUser
        updateFlipCameraAvailable()
    }

}
