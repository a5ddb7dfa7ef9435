/*
 * Exposes channel data as LiveData that may hold null, and accepts lists of channels to submit.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.v2.network.api.data.comet.IChannelsData

interface ChannelsSource {
    fun getChannelsData(): LiveData<IChannelsData?>
    fun submitChannels(channels: List<Channel>)
}
