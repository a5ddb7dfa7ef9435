/*
 * Returns an IReactionReadEvent taken from content when use is true, or channelData itself when
 * false; incompatible objects throw ClassCastException.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IReactionReadEvent

class ReactionReadEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        return if (use) channelData.content as IReactionReadEvent else channelData as IReactionReadEvent
    }

}
