package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IRemoveMessagesEvent

class RemoveMessagesEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // use true casts the channel data's content, false the channel data itself; a wrong type
        // throws ClassCastException.
        return if (use) channelData.content as IRemoveMessagesEvent else channelData as IRemoveMessagesEvent
    }

}
