package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IReactionReadEvent

class ReactionReadEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // A mismatch on the chosen object throws ClassCastException; it is never converted.
        return if (use) p0.content as IReactionReadEvent else p0 as IReactionReadEvent
    }

}
