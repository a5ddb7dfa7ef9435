/*
 * Casts content (use true) or p0 itself (use false) to IMessageEvent, throwing ClassCastException
 * for any other type.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessageEvent

class MessageEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IMessageEvent else p0 as IMessageEvent
    }

}
