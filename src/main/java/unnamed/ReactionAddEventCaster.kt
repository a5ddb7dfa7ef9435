package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IReactionAddEvent

class ReactionAddEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // use true casts content; false expects channelData itself to be the event.
        return if (use) channelData.content as IReactionAddEvent else channelData as IReactionAddEvent
    }

}
