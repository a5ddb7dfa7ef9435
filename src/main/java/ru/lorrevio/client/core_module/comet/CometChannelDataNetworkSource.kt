/*
 * Holds the current comet channels data as LiveData; updateChannelsList passes in a new list of
 * channels.
 */
package ru.lorrevio.client.core_module.comet

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.v2.network.api.data.comet.IChannelsData

interface CometChannelDataNetworkSource {
    val channelsData: LiveData<IChannelsData>
    fun updateChannelsList(channels: List<Channel>)
}
