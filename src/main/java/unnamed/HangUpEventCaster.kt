/*
 * Yields an IHangUpEvent from p0: its content when use is true, p0 itself otherwise; mismatches
 * throw ClassCastException.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IHangUpEvent

class HangUpEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IHangUpEvent else p0 as IHangUpEvent
    }

}
