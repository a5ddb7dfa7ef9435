/*
 * Reads an IMessagesReadEvent out of channel data: content if use is set, otherwise p0 itself,
 * with no fallback on mismatch.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessagesReadEvent

class MessagesReadEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IMessagesReadEvent else p0 as IMessagesReadEvent
    }

}
