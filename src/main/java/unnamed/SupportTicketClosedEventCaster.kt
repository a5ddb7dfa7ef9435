package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ISupportTicketClosedEvent

class SupportTicketClosedEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // When use is true, content is cast; otherwise channelData must be the event.
        return if (use) channelData.content as ISupportTicketClosedEvent else channelData as ISupportTicketClosedEvent
    }

}
