package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ICometAccountEvent

class CometAccountEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // When use is true the payload is cast; otherwise channelData must be the event.
        return if (use) channelData.content as ICometAccountEvent else channelData as ICometAccountEvent
    }

}
