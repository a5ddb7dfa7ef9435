/*
 * Chooses between channelData.content and channelData by use and casts the chosen object to
 * IReactionReplaceEvent, throwing ClassCastException if it doesn't match.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IReactionReplaceEvent

class ReactionReplaceEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        return if (use) channelData.content as IReactionReplaceEvent else channelData as IReactionReplaceEvent
    }

}
