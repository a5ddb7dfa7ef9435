/*
 * Returns an IIncomingCallEvent: content when use is true, else p0 cast directly; no conversion
 * happens, so mismatches throw.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IIncomingCallEvent

class IncomingCallEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        return if (use) p0.content as IIncomingCallEvent else p0 as IIncomingCallEvent
    }

}
