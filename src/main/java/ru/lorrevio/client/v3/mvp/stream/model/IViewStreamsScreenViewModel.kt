/*
 * Contract for the stream-viewing screen's view model. It exposes screen state, the stream list
 * and one-shot events as LiveData. Callers pass in stream info with init, load streams, choose the
 * current stream and report favourite changes.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.LiveData

import ru.lorrevio.client.model.api.IStreamInfo
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import unnamed.StreamItem

interface IViewStreamsScreenViewModel {

    /**
     * The value delivered by updateStreamEvent.
     */
    enum class DisplayType {
        PAGER,
        SINGLE
    }

    val viewState: LiveData<ViewStreamsScreenViewModel.ViewStreamActivityState>
    val updateStreamEvent: LiveData<DisplayType>
    val onStreamsNotAvailable: NoDataEventLiveData
    /**
     * Both the list and its individual entries may be null.
     */
    val streamList: LiveData<List<StreamItem?>?>
    val currentStream: StreamItem?
    val isInFavourite: Boolean
    val isPrivate: Boolean
    fun init(streamInfo: IStreamInfo?)
    /**
     * needUpdate defaults to true when the caller omits it.
     */
    fun setCurrentStream(
        stream: StreamItem,
        needUpdate: Boolean = true
    )

    fun onFavouriteStatusChanged(
        isInFavourite: Boolean
    )

    fun loadStreams(id: Int?)
}
