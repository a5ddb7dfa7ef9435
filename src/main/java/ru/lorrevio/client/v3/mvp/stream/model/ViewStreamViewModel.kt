/*
 * Holds the state of the stream viewing screen. It loads streams through StreamController and
 * converts them to StreamMinimalInfo entries. Load state and the list are published through
 * LiveData, and each load gets its own callback object that writes the results back. The current
 * stream and the favourite flag are kept locally for the screen to query.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.lorrevio.client.model.api.IStreamInfo
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList
import ru.lorrevio.client.v3.domain.controller.StreamController
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.support.mvp.model.BaseSupportV2ViewModel

class ViewStreamViewModel @Inject constructor(
        private val streamController: StreamController
) : BaseSupportV2ViewModel(), IViewStreamViewModel {

    companion object {

    }

    enum class ViewStreamActivityState { STATE_LOADING, STATE_IDLE, STATE_ERROR }

    override var currentStream: StreamMinimalInfo? = null
        private set
    /**
     * Null means not yet known. init fills it only while it is null, and onFavouriteStatusChanged
     * always overwrites it.
     */
    private var isFavourite: Boolean? = null

    override val viewState = MutableLiveData<ViewStreamActivityState>()
    override val streamList = MutableLiveData<MutableList<StreamMinimalInfo>>()

    override val userLeaveHintEvent = EventLiveData<Any?>()
    override val updateStreamEvent = EventLiveData<IViewStreamViewModel.DisplayType>()

    init {
        viewState.value = ViewStreamActivityState.STATE_LOADING
    }

    /**
     * An unknown (null) flag counts as not favourite.
     */
    override fun isInFavourite() = isFavourite == true
    override fun isPrivate() = currentStream?.accessType == StreamAccessType.PRIVATE

    /**
     * Every entry is tagged PUBLIC. If id is given but no stream in the list has it, an entry for
     * that id with no background is placed first. For example, ids [5, 7] with id 9 give [9, 5,
     * 7]; id 7 or null leaves [5, 7].
     */
    private fun toMinimalInfoList(list: List<IStreamInfo>, id: Int?): ArrayList<StreamMinimalInfo> {
        val result = arrayListOf<StreamMinimalInfo>()
        result.addAll(list.map {
            StreamMinimalInfo(
                    accessType = StreamAccessType.PUBLIC,
                    id = it.id,
                    backgroundUrl = it.backgroundUrl
            )
        })
        // Only whether a match exists matters here, so the reversed search order does not change
        // the result.
        val idInList = list.reversed().find { it.id == id }
        id?.let {
            idInList?: run {
                result.add(0, StreamMinimalInfo(
                        accessType = StreamAccessType.PUBLIC,
                        id = it,
                        backgroundUrl = null
                ))
            }
        }
        return result
    }

    override fun setCurrentStream(stream: StreamMinimalInfo, needUpdate: Boolean) {
        currentStream = stream
        if (needUpdate) {
            // PRIVATE streams get SINGLE display; every other access type gets PAGER.
            val strategyType = when(stream.accessType) {
                StreamAccessType.PRIVATE -> IViewStreamViewModel.DisplayType.SINGLE
                else -> IViewStreamViewModel.DisplayType.PAGER
            }
            updateStreamEvent.postValue(strategyType)
        }
    }

    private fun createStreamListCallback(id: Int?): Callbacks.StreamListCallback {
        return object : Callbacks.StreamListCallback {
            override fun onStreamListReceived(streams: IStreamList) {
                // The state becomes IDLE before the new list is published.
                viewState.value = ViewStreamActivityState.STATE_IDLE
                streamList.value = toMinimalInfoList(streams.streams, id)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // On failure streamList keeps its previous value.
                viewState.value = ViewStreamActivityState.STATE_ERROR
            }
        }
    }

    override fun loadStreams(id: Int?) {
        viewState.value = ViewStreamActivityState.STATE_LOADING
        // A fresh callback captures id so that the requested stream can be added when the response
        // lacks it.
        streamController.getStreams(0, 30, createStreamListCallback(id))
    }

    override fun init(streamInfo: IStreamInfo?) {
        streamInfo?.let {
            // Skipping when the flag is already set keeps a later init from undoing
            // onFavouriteStatusChanged. A null streamInfo clears the flag instead.
            if (isFavourite == null)
                isFavourite = streamInfo.isFavored
        } ?: run {
            isFavourite = null
        }
    }

    override fun onFavouriteStatusChanged(isInFavourite: Boolean) {
        isFavourite = isInFavourite
    }

    override fun onUserLeaveHint() {
        userLeaveHintEvent.dispatch()
    }
}
