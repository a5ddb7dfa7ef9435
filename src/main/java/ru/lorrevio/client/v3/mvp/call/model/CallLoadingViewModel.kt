/*
 * Loads what the call loading screen shows about the opponent and reports when the user accepts
 * the call. initIfNeed stores the opponent and conversation ids, then fetches the opponent's
 * profile. Only a successful profile load triggers the album request, and the photo chosen from
 * that album is dispatched once through mainPhoto. onReadyToAnswer later sends the stored
 * conversation id to CallController, so initIfNeed must run first.
 */
package ru.lorrevio.client.v3.mvp.call.model

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.model.api.graphql.call.IOpponentProfile
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v3.domain.controller.CallController
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.CallLoadingViewModel2
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import ru.lorrevio.client.v3.extension.delegate.bundle.base.NullableIntBundleDelegate as IntegerArgument
import unnamed.Logger
import unnamed.OpponentProfileCallback
import unnamed.PhotoAlbumCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v3.domain.controller.ProfileQlController

class CallLoadingViewModel(
        private val profileQlController: ProfileQlController,
        private val photoAlbumController: PhotoAlbumController,
        private val callController: CallController
) : BaseViewModel(), CallLoadingViewModel2 {

    override val opponentData = MutableLiveData<IOpponentProfile>()
    override val mainPhoto = EventLiveData<IOmniAlbumPhoto>()

    /**
     * Set only once both ids are valid, so a call with -1 or a null conversation id does not lock
     * in, and the next call runs again.
     */
    private var initialized = false

    private var opponentId = -1

    private var conversationId: String? = null

    override val opponent: IOpponentProfile?
        get() = opponentData.value

    /**
     * Failures only log: opponentData keeps its previous value and no photo request follows.
     */
    private fun loadOpponentData() {
        profileQlController.loadProfile(opponentId.toString(), object : OpponentProfileCallback {
            override fun onNotFound() {
                Logger.error(this, "Failed to load opponent Profile")
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.error(this, "Failed to load opponent Profile: $processErrorInfo")
            }

            override fun onSuccess(opponent: IOpponentProfile) {
                Logger.debug(this, "On opponent Profile loaded: $opponent")
                opponentData.value = opponent
                loadPhotos()
            }
        })
    }

    private fun loadPhotos() {
        photoAlbumController.loadAlbum(opponentId, 0, 12, object : PhotoAlbumCallback {
            override fun onNotFound() {
            }

            override fun onSuccess(album: IOmniAlbumList?) {
                Logger.debug(this,"Photos loaded")
                // Picks the first photo that is main or not portrait; for example, with a non-main
                // portrait followed by a landscape photo, the landscape one wins. A null album, an
                // empty list or no match dispatches null.
                mainPhoto.dispatch(album?.photos?.firstOrNull { it.main || !it.portrait })
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                Logger.debug(this, "Failed to load photos")
            }
        })
    }

    /**
     * Returns early only after a valid first call. Otherwise it overwrites both ids and reloads
     * the profile, even when the ids are still invalid.
     */
    override fun initIfNeed(opponentId: Int, conversationId: String?) {
        if (initialized) {
            return
        }
        this.opponentId = opponentId
        this.conversationId = conversationId
        if (opponentId != -1 && conversationId != null) {
            initialized = true
        }
        loadOpponentData()
    }

    override fun onReadyToAnswer() {
        sendAcceptCallInfo(conversationId)
    }

    /**
     * A missing id is logged as an exception, but the request still goes out with an empty string.
     */
    private fun sendAcceptCallInfo(conversationId: String?) {
        if (conversationId == null) {
            Logger.exception(this, IllegalStateException("Have no conversationId!"))
        }
        callController.acceptCall(conversationId ?: "", AcceptCallCallback())
    }

    /**
     * Both outcomes are ignored, so accepting a call gives no feedback here.
     */
    class AcceptCallCallback : CaptchaProcessCallback {
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
        }

        override fun onSuccess() {
        }
    }

    object OpponentArgs {
        /**
         * Bundle extension property that reads and writes the opponent id through the
         * IntegerArgument delegate.
         */
        var Bundle.opponentId: Int? by IntegerArgument(null, null)
    }
}
