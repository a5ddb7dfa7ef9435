/*
 * LiveData tied to one channel that accepts channel data only when its name matches this channel's
 * name and silently drops updates meant for other channels.
 */
package ru.lorrevio.client.repository_module.comet

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.repository_module.comet.state.LiveDataStateListener
import ru.lorrevio.client.repository_module.comet.state.StateLiveData

class ChannelLiveData<T : IChannelData>(
    val channel: Channel,
    liveDataStateListener: LiveDataStateListener<T>
) : StateLiveData<T>(liveDataStateListener) {
    @Suppress("UNCHECKED_CAST")
    fun setChannelData(data: IChannelData) {
        if (data.name != channel.name) return
        // The cast is unchecked; the name match is the only guard on the payload type.
        setValue(data as T)
    }
}
