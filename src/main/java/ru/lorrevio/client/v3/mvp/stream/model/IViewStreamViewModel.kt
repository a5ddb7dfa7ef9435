/*
 * Contract for the stream viewing screen's model. It exposes observable load state, the stream
 * list and one-shot display events, plus favourite and privacy queries about the current stream.
 * DisplayType tells the screen whether to show a pager or a single stream.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import androidx.lifecycle.LiveData

import ru.lorrevio.client.model.api.IStreamInfo

interface IViewStreamViewModel {
    fun isInFavourite(): Boolean
    fun isPrivate(): Boolean

    val updateStreamEvent: LiveData<DisplayType>
    val userLeaveHintEvent: LiveData<*>

    val currentStream: StreamMinimalInfo?

    val viewState: LiveData<ViewStreamViewModel.ViewStreamActivityState>
    val streamList: LiveData<MutableList<StreamMinimalInfo>>

    /**
     * needUpdate defaults to true, so callers must pass false to switch the stream without firing
     * updateStreamEvent.
     */
    fun setCurrentStream(stream: StreamMinimalInfo, needUpdate: Boolean = true)

    fun loadStreams(id: Int?)

    fun init(streamInfo: IStreamInfo?)
    fun onFavouriteStatusChanged(isInFavourite: Boolean)
    fun onUserLeaveHint()

    enum class DisplayType { PAGER, SINGLE }
}
