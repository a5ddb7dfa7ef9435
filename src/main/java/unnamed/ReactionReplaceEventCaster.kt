package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IReactionReplaceEvent

class ReactionReplaceEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // The selected object must implement IReactionReplaceEvent, or the cast throws.
        return if (use) p0.content as IReactionReplaceEvent else p0 as IReactionReplaceEvent
    }

}
