/*
 * Keeps the comet network source subscribed to the channels of the currently active channel
 * LiveData. The base class calls the hook after each add or remove, and the whole current channel
 * list is pushed each time.
 */
package ru.lorrevio.client.repository_module.comet

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.core_module.comet.CometChannelDataNetworkSource
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.repository_module.comet.state.StateLiveDataAggregator
import ru.lorrevio.client.v2.network.api.data.comet.IChannelsData

@Singleton
class ChannelLiveDataAggregator @Inject constructor(
    private val channelDataNetworkSource: CometChannelDataNetworkSource
) : StateLiveDataAggregator<IChannelData>() {

    val commonLiveData: LiveData<IChannelsData>
        get() = channelDataNetworkSource.channelsData

    override fun onActiveLiveDataListChanged() {
        channelDataNetworkSource.updateChannelsList(collectChannels())
    }

    /**
     * Entries that are not ChannelLiveData are skipped, and two active LiveData for one channel
     * give that channel twice; with two active and one going inactive, the source receives a
     * one-element list.
     */
    private fun collectChannels(): List<Channel> =
        activeLiveData
            .filterIsInstance<ChannelLiveData<*>>()
            .map { it.channel }
}
