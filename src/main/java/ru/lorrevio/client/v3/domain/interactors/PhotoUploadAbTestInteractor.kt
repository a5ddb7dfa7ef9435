/*
 * Decides whether the user is prompted to upload a photo, and turns a positive answer into a
 * navigation event. A check is skipped while the stored next-request time is still in the future;
 * otherwise the server status is loaded through profileController. On success, the next-request
 * time is pushed forward, and if showUploader is set, openPhotoUploadEvent is dispatched. The
 * two-argument requestPhotoUploadScreen binds that event to opening the upload screen.
 * pausedByPhotoUploader records that a dispatch happened while an observer existed, and
 * pausedByPhotoAndReset hands it out once.
 */
package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v2.network.api.data.IAskForPhoto
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.Logger
import unnamed.DataCallback
import unnamed.ProcessErrorInfo
import unnamed.SessionGateway

class PhotoUploadAbTestInteractor(private val profileController: ProfileController,
                                  private val navigator: Navigator,
                                  private val sessionSettingsGateway: SessionGateway) : LifecycleObserver {

    val openPhotoUploadEvent = NoDataEventLiveData()
    private var pausedByPhotoUploader = false

    private fun checkNeedAskPhotoUploader() {
        debug("Check profile has main photo for user...")

        // Both sides are epoch milliseconds, and equality counts as expired.
        if (sessionSettingsGateway.getNextPhotoRequestTime() > System.currentTimeMillis()) {
            debug("Timeout is not finished yet")
        } else {
            profileController.loadAskForPhotoStatus(object : DataCallback<IAskForPhoto> {
                override fun onSuccess(response: IAskForPhoto?) {
                    // A null response or an error leaves the next-request time unchanged, so the
                    // next request asks the server again.
                    response?.run { showUploadBeggarIfNeed(response) } ?: run { debug("Complete without dialog") }
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    error("Failed to check if need ask photo. Complete without dialog")
                }
            })
        }
    }

    private fun debug(message: String) {
        Logger.debug(this, "PhotoBeggar", message)
    }

    private fun error(message: String) {
        Logger.error(this, "PhotoBeggar", message)
    }

    private fun showUploadBeggarIfNeed(noticeInfo: IAskForPhoto) {
        // timeRepeat is taken as seconds: 3600 sets the next check to now plus 3,600,000 ms. The
        // time advances even when showUploader is false.
        sessionSettingsGateway.setNextPhotoRequestTime(System.currentTimeMillis() + noticeInfo.timeRepeat * 1000)
        if (noticeInfo.showUploader) {
            startPhotoUpload()
        }
    }

    private fun startPhotoUpload() {
        debug("Start photo upload screen, is cancelable")
        // With no observer, the event is still dispatched but the paused flag stays false.
        if (openPhotoUploadEvent.hasObservers()) {
            pausedByPhotoUploader = true
        }
        openPhotoUploadEvent.dispatch()
    }

    val pausedByPhotoAndReset: Boolean
        get() {
            // Read-once: the first read returns the stored value and clears it, so a second read
            // gives false.
            return pausedByPhotoUploader.also { pausedByPhotoUploader = false }
        }

    /**
     * Skips the timeout and the server check and navigates directly.
     */
    fun requestPhotoUploadOnVerificationFinished(startPoint: StartPoint) {
        debug("Verification finished, request photo upload dialog.")
        navigator.openPhotoUpload(startPoint)
    }

    fun requestPhotoUploadScreen() {
        debug("Request for upload dialog. Check the case....")
        checkNeedAskPhotoUploader()
    }

    /**
     * The v2 screens' form: while [owner] lives, an upload the server asks for opens the photo
     * upload screen from [startPoint]. One observer per owner.
     */
    fun requestPhotoUploadScreen(startPoint: StartPoint, owner: LifecycleOwner) {
        openPhotoUploadEvent.removeObservers(owner)
        openPhotoUploadEvent.observe(owner) { navigator.openPhotoUpload(startPoint) }
        // The observer is registered before the check runs, so a dispatch from a synchronous
        // callback already finds it and sets pausedByPhotoUploader.
        requestPhotoUploadScreen()
    }

}
