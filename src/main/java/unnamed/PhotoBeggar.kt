/*
 * Decides when to open a photo upload screen for a fragment. initialize must run first: it saves
 * and restores a paused flag, observes the fragment's lifecycle, and links a one-shot event to
 * navigation through a weak fragment reference. On resume it checks a stored next-request time,
 * asks the profile controller whether to prompt, stores the repeat time and fires the event.
 * onPhotoUploadClosing keeps the next check at least five seconds away.
 */
package unnamed

import javax.inject.Inject
import android.os.Bundle
import java.lang.ref.WeakReference
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.network.api.data.IAskForPhoto
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario

class PhotoBeggar @Inject constructor(
    private val profileController: ProfileController,
    private val navigator: Navigator,
    private val sessionSettingsGateway: SessionSettingsGateway
) : LifecycleCallbacksObserver {

    /**
     * Fired by startPhotoUpload; the observer added in initialize turns each firing into
     * navigation.
     */
    private val photoUploadEvent = SingleLiveEvent<Unit>()
    /**
     * Set when this class opens the upload screen, so the resume on return skips a new check; it
     * is saved and restored with the fragment's state.
     */
    private var pausedByPhoto = false
    private var checkOnResume = true

    fun initialize(fragment: BaseNavigationFragment, checkOnResume: Boolean = true) {
        this.checkOnResume = checkOnResume

        // The provider reads pausedByPhoto when state is saved, so the flag is stored under this
        // key.
        fragment.savedStateRegistry.registerSavedStateProvider("PhotoUploadAbTestInteractor") { saveState(this) }
        // Gives null when nothing was saved under the key, which leaves the flag false.
        fragment.savedStateRegistry.consumeRestoredStateForKey("PhotoUploadAbTestInteractor")?.let { outState ->
            pausedByPhoto = SavedStateArgs.getPausedByPhotoUploader(outState)
        }
        fragment.lifecycle.addObserver(this)

        // The event callback keeps only a weak reference, and navigateToPhotoUpload does nothing
        // once the fragment is gone.
        val reference = WeakReference(fragment)
        photoUploadEvent.observe(fragment, CallbackWrapper { navigateToPhotoUpload(reference, this, it) })
    }

    /**
     * Request the photo upload screen.
     */
    fun requestPhotoUploadScreen() {
        debug("Request for upload dialog. Check the case....")

        checkNeedAskPhotoUploader()
    }

    fun requestPhotoUploadOnVerificationFinished(startPoint: ActivityNavigator) {
        debug("Verification finished, request photo upload dialog.")

        navigator.openUploadContent(startPoint)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Example: startPhotoUpload sets the flag, so the next resume reads true, clears it and
        // skips the check, while the resume after that checks again.
        if (checkOnResume && !getPausedByPhotoAndReset()) {
            requestPhotoUploadScreen()
        }
    }

    private fun getPausedByPhotoAndReset(): Boolean {
        val result = pausedByPhoto
        pausedByPhoto = false

        return result
    }

    private fun checkNeedAskPhotoUploader() {
        debug("Check profile has main photo for user...")

        // Compared with the current epoch milliseconds, so while the stored time is in the future
        // no request goes out.
        if (sessionSettingsGateway.getNextPhotoRequestTime() > System.currentTimeMillis()) {
            debug("Timeout is not finished yet")
            return
        }

        profileController.loadAskForPhotoStatus(
            callback = object : DataCallback<IAskForPhoto> {
                override fun onSuccess(response: IAskForPhoto?) {
                    // A null response counts as nothing to show and leaves the next request time
                    // unchanged.
                    if (response != null) {
                        showUploadBeggarIfNeed(response)
                    } else {
                        debug("Complete without dialog")
                    }
                }

                // On error the next request time is not moved, so the next resume tries again.
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    error("Failed to check if need ask photo. Complete without dialog")
                }

            }
        )
    }

    private fun showUploadBeggarIfNeed(info: IAskForPhoto) {
        // timeRepeat is multiplied by 1000, so a value of 3600 sets the next time to now plus
        // 3,600,000 ms, and this happens even when no uploader is shown.
        sessionSettingsGateway.setNextPhotoRequestTime(
            System.currentTimeMillis() + info.timeRepeat * 1000
        )

        if (info.showUploader) {
            startPhotoUpload()
        }
    }

    private fun startPhotoUpload() {
        debug("Start photo upload screen, is cancelable")
        // Set before the event fires so that the resume after the upload screen closes is skipped.
        pausedByPhoto = true

        photoUploadEvent.call()
    }

    fun onPhotoUploadClosing() {
        val now = System.currentTimeMillis()
        val nextCheckTime = sessionSettingsGateway.getNextPhotoRequestTime()
        debug("onPhotoUploadClosing \n$nextCheckTime\n$now")
        // Example: if the next check is 2000 ms away it moves to now plus 5000, but one 10 s away
        // is kept.
        if (nextCheckTime - now < 5000) {
            debug("onPhotoUploadClosing 2")
            sessionSettingsGateway.setNextPhotoRequestTime(now + 5000)
        }
    }

    private fun debug(message: String) {
        logVerboseGroup(this, "PhotoBeggar", message)
    }

    private fun error(message: String) {
        // This member takes precedence over Kotlin's top-level error() inside this class, so calls
        // here log a message instead of throwing.
        logDebugGroup(this, "PhotoBeggar", message)
    }

    companion object {

        /**
         * Runs for each event and opens upload content from the fragment with the popularity-only
         * scenario.
         */
        private fun navigateToPhotoUpload(reference: WeakReference<BaseNavigationFragment>, beggar: PhotoBeggar, unit: Unit): Unit {
            reference.get()?.run {
                beggar.navigator.openUploadContent(this, UploadContentScenario.PHOTO_FOR_POPULARITY_ONLY)
            }
        }

        /**
         * Called by the saved-state registry whenever the fragment saves its state.
         */
        private fun saveState(beggar: PhotoBeggar): Bundle = Bundle().apply {
            SavedStateArgs.setPausedByPhotoUploader(this, beggar.pausedByPhoto)
        }
    }
}
