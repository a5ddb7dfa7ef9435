package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IReactionRemoveEvent

class ReactionRemoveEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // use picks content or channelData; the cast fails loudly on a wrong type.
        return if (use) channelData.content as IReactionRemoveEvent else channelData as IReactionRemoveEvent
    }

}
