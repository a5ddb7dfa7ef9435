/*
 * Casts p0.content to IEventIgnore if use is set, otherwise p0 itself; an incompatible object
 * throws ClassCastException.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IEventIgnore

class EventIgnoreCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IEventIgnore else p0 as IEventIgnore
    }

}
