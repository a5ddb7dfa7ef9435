package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ICometAccountEvent

class CometAccountEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // When use is true the payload is cast; otherwise p0 must be the event.
        return if (use) p0.content as ICometAccountEvent else p0 as ICometAccountEvent
    }

}
