/*
 * Turns source comet LiveData streams into typed LiveData for the UI. Each bind method takes one
 * source stream and returns another, covering visitors, photoline, chat, streamer and stream
 * viewer data.
 */
package ru.lorrevio.client.core_module.comet

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IPhotolineContent
import ru.lorrevio.client.model.api.IStreamParams
import ru.lorrevio.client.v2.network.api.data.IPhotolineId

/**
 * Here we can preprocess comet data before using in ui.
 */
interface CometChannelDataBinder {
    fun bindVisitorsLiveData(hitLiveData: LiveData<Any>): LiveData<Any>
    /**
     * The photoline input is the only one wrapped in Status.
     */
    fun bindPhotolineLiveData(photolineIdLiveData: LiveData<Status<IPhotolineId>>): LiveData<IPhotolineContent>
    fun bindChatLiveData(messagesLiveData: LiveData<Any>): LiveData<IMessengerContent>
    /**
     * The streamer and stream viewer bindings take the same stream parameters type and both yield
     * channel data.
     */
    fun bindStreamerLiveData(infoLiveData: LiveData<IStreamParams>): LiveData<IChannelData>
    fun bindStreamViewerLiveData(infoLiveData: LiveData<IStreamParams>): LiveData<IChannelData>
}
