/*
 * Holds one stream's info and lets the user send a complaint about the stream or add or remove its
 * author from favourites, using the two controllers. Results come back as one-shot events and
 * through isInFavourite. initIfNeed must run first; until it does, streamInfo is null and both
 * actions do nothing.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.MutableLiveData

import ru.lorrevio.client.model.api.IStreamInfo
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.StreamComplaintController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class StreamAuthorInfoViewModel constructor(
    private val streamComplaintController: StreamComplaintController,
    private val profileController: ProfileController
) : BaseViewModel() {

    private var streamInfo: IStreamInfo? = null
    /**
     * Only the first initIfNeed call stores info. Later calls are ignored, even when they pass
     * different or null info.
     */
    private var initialized = false
    /**
     * Dispatched after a favourite add or remove succeeds.
     */
    val closeEvent = NoDataEventLiveData()
    val complaintSendSuccessEvent = NoDataEventLiveData()
    /**
     * Shared by the complaint request and both favourite requests, so observers cannot tell which
     * one failed.
     */
    val networkErrorEvent = NoDataEventLiveData()

    val isInFavourite = MutableLiveData<Boolean>()

    fun initIfNeed(streamInfo: IStreamInfo?) {
        if (initialized) return
        initialized = true
        this.streamInfo = streamInfo

        // Null stream info starts as not favoured.
        isInFavourite.value = this.streamInfo?.isFavored ?: false
    }

    fun onComplaintSelected(type: String) {
        streamInfo?.let {
            // The callback type is the imported ApiCallback under a local alias and is also used
            // for the favourite calls.
            streamComplaintController.sendComplaint(it.id, type, object : ComplaintCallback {
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    networkErrorEvent.dispatch()
                }

                override fun onSuccess(successMessage: String?) {
                    complaintSendSuccessEvent.dispatch()
                }
            })
        }
    }

    fun onFavouriteClick() {
        val currInfo = streamInfo ?: return

        // The direction of the toggle comes from the stored stream info's isFavored flag, not from
        // the isInFavourite LiveData.
        if (currInfo.isFavored) {
            profileController.removeFromFavorites(currInfo.author.id.toInt(), object : ComplaintCallback {
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    networkErrorEvent.dispatch()
                }

                override fun onSuccess(successMessage: String?) {
                    // The LiveData is updated before closeEvent fires, so observers see the new
                    // state when the close is handled.
                    isInFavourite.value = false
                    closeEvent.dispatch()
                }
            })
        } else {
            profileController.addToFavorites(currInfo.author.id.toInt(), object : ComplaintCallback {
                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    networkErrorEvent.dispatch()
                }

                override fun onSuccess(successMessage: String?) {
                    isInFavourite.value = true
                    closeEvent.dispatch()
                }
            })
        }
    }
}
