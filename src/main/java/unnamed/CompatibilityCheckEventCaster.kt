/*
 * Turns an IChannelData into an ICompatibilityCheckEvent, taking content when use is true and the
 * data object otherwise; a wrong type throws ClassCastException.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ICompatibilityCheckEvent

class CompatibilityCheckEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        return if (use) channelData.content as ICompatibilityCheckEvent else channelData as ICompatibilityCheckEvent
    }

}
