/*
 * The use flag chooses the cast source, p0.content or p0, and that object must be an
 * IMessageCountEvent or ClassCastException follows.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessageCountEvent

class MessageCountEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IMessageCountEvent else p0 as IMessageCountEvent
    }

}
