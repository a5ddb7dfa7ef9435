package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IReactionAddEvent

class ReactionAddEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // use true casts content; false expects p0 itself to be the event.
        return if (use) p0.content as IReactionAddEvent else p0 as IReactionAddEvent
    }

}
