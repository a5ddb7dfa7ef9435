/*
 * Exposes an IMessageEditEvent from channel data, reading content if use is true and the data
 * object otherwise; mismatches throw.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessageEditEvent

class MessageEditEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IMessageEditEvent else p0 as IMessageEditEvent
    }

}
