package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ISupportTicketClosedEvent

class SupportTicketClosedEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // When use is true, content is cast; otherwise p0 must be the event.
        return if (use) p0.content as ISupportTicketClosedEvent else p0 as ISupportTicketClosedEvent
    }

}
