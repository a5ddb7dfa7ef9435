/*
 * Casts the channel payload to IChannelContent when use is true, else the channel data itself;
 * mismatches throw.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.IChannelData

class ChannelContentCast(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        return if (use) channelData.content as IChannelContent else channelData as IChannelContent
    }

}
