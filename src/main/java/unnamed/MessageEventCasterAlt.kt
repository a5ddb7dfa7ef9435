/*
 * isConsumerApi true casts p1.content to IMessageEvent; false casts p1 itself, so it must already
 * be an IMessageEvent.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessageEvent

class MessageEventCasterAlt(private val isConsumerApi: Boolean) : (IChannelData) -> Any {

    override fun invoke(p1: IChannelData): Any {
        return if (isConsumerApi) p1.content as IMessageEvent else p1 as IMessageEvent
    }

}
