/*
 * When use is true p0.content is cast to IMessageOwnEvent, else p0 is; a mismatch throws
 * ClassCastException.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessageOwnEvent

class MessageOwnEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IMessageOwnEvent else p0 as IMessageOwnEvent
    }

}
