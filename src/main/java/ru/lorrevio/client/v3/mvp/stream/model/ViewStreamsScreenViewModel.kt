/*
 * Holds the screen state for viewing streams. loadStreams sets the loading state, asks the stream
 * controller for the first page of streams and, through a callback made for that call, either maps
 * the result into StreamItem entries or switches to the error state. The favourite flag is taken
 * once from the first non-null stream info given to init, after which only
 * onFavouriteStatusChanged or a reset through init(null) changes it. setCurrentStream first checks
 * the repository's streams switch, and when streams are off it raises the not-available event and
 * requests the matching notice instead.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.model.api.IStreamInfo
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.StreamController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.StreamItem
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.StreamListCallback
import unnamed.StreamListRepository

class ViewStreamsScreenViewModel(
    private val streamController: StreamController,
    private val streamListRepository: StreamListRepository,
    private val noticeController: NoticeController
) : BaseViewModel(), IViewStreamsScreenViewModel {

    companion object {
        /**
         * Page size for getStreams; every request starts at offset 0, so at most this many streams
         * are listed.
         */
        private const val STREAMS_REQUEST_LIMIT = 30
    }

    override val viewState: MutableLiveData<ViewStreamActivityState> = MutableLiveData()
    override var currentStream: StreamItem? = null
        private set
    override val streamList: MutableLiveData<List<StreamItem?>?> = MutableLiveData()
    override val onStreamsNotAvailable: NoDataEventLiveData = NoDataEventLiveData()
    override val updateStreamEvent: EventLiveData<IViewStreamsScreenViewModel.DisplayType> = EventLiveData()
    private var _isInFavourite: Boolean? = null

    init {
        viewState.value = ViewStreamActivityState.STATE_LOADING
    }

    /**
     * The stream id is captured so the mapping can keep or insert the requested stream once the
     * list arrives.
     */
    private fun createStreamListCallback(streamId: Int?): StreamListCallback {
        return object : StreamListCallback {
            override fun onStreamListReceived(streams: IStreamList) {
                viewState.value = ViewStreamActivityState.STATE_IDLE
                streamList.value = mapStreamToStreamInfo(streams.getStreams(), streamId)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                viewState.value = ViewStreamActivityState.STATE_ERROR
            }
        }
    }

    private fun mapStreamToStreamInfo(streams: List<IStreamInfo>, streamIdForChat: Int?): List<StreamItem> {
        // Ignored streams are dropped only when no target id is given; with a target id, every
        // received stream is kept.
        val streamList = streams
            .filterNot { streamIdForChat == null && it.isIgnored }
            .map { StreamItem(StreamAccessType.PUBLIC, it.id, it.backgroundUrl) }
            .toMutableList()
        if (streamIdForChat == null) {
            return streamList
        }
        // If the target id is absent from the response, a bare item for it goes in front so it can
        // still be shown. Example: received ids 5 and 7 with target 9 give 9, 5, 7; target 7
        // leaves 5, 7 unchanged.
        val stream = streams.findLast { it.id == streamIdForChat }
        return stream?.let { streamList }
            ?: streamList.apply { add(0, StreamItem(StreamAccessType.PUBLIC, streamIdForChat)) }
    }

    override fun init(streamInfo: IStreamInfo?) {
        if (streamInfo == null) {
            _isInFavourite = null
            return
        }
        // Later non-null infos do not overwrite the flag, so a change reported through
        // onFavouriteStatusChanged survives re-initialisation.
        if (_isInFavourite == null) {
            _isInFavourite = streamInfo.isFavored
        }
    }

    /**
     * An unknown state reads as false.
     */
    override val isInFavourite get() = _isInFavourite ?: false

    /**
     * False while no current stream is set.
     */
    override val isPrivate: Boolean get() = currentStream?.accessType == StreamAccessType.PRIVATE

    override fun loadStreams(id: Int?) {
        viewState.value = ViewStreamActivityState.STATE_LOADING
        streamController.getStreams(0, STREAMS_REQUEST_LIMIT, createStreamListCallback(id))
    }

    override fun onFavouriteStatusChanged(isInFavourite: Boolean) {
        _isInFavourite = isInFavourite
    }

    override fun setCurrentStream(stream: StreamItem, needUpdate: Boolean) {
        // Returning early leaves currentStream as it was and posts no update event.
        if (!streamListRepository.isStreamsEnabled()) {
            onStreamsNotAvailable.dispatch()
            noticeController.loadNoticeData(NoticeId.STREAMS_DISABLED.id, true, NoticeCallbackStub())
            return
        }
        this.currentStream = stream
        if (needUpdate) {
            // A PRIVATE stream is shown on its own, and every other access type in the pager;
            // postValue hands the event to the main thread later.
            val displayType = when (stream.accessType) {
                StreamAccessType.PRIVATE -> IViewStreamsScreenViewModel.DisplayType.SINGLE
                else -> IViewStreamsScreenViewModel.DisplayType.PAGER
            }
            this.updateStreamEvent.postValue(displayType)
        }
    }

    enum class ViewStreamActivityState {
        STATE_LOADING,
        STATE_IDLE,
        STATE_ERROR
    }
}
