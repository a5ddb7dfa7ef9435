package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ICompatibilityCheckEvent

class CompatibilityCheckEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // The flag picks which object is cast; a mismatched type throws.
        return if (use) p0.content as ICompatibilityCheckEvent else p0 as ICompatibilityCheckEvent
    }

}
