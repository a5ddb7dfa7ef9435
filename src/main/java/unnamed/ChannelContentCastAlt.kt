/*
 * Returns content as IChannelContent when use is true, otherwise the IChannelData itself cast to
 * it; a wrong type throws ClassCastException.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.IChannelData

class ChannelContentCastAlt(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        return if (use) channelData.content as IChannelContent else channelData as IChannelContent
    }

}
