package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IReactionRemoveEvent

class ReactionRemoveEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // use picks content or p0; the cast fails loudly on a wrong type.
        return if (use) p0.content as IReactionRemoveEvent else p0 as IReactionRemoveEvent
    }

}
