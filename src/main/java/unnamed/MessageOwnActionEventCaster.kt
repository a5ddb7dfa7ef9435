/*
 * Produces an IMessageOwnActionEvent by casting p0.content when use is true or p0 otherwise; a
 * non-matching object throws ClassCastException.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessageOwnActionEvent

class MessageOwnActionEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IMessageOwnActionEvent else p0 as IMessageOwnActionEvent
    }

}
