package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IVipChangedEvent

class VipChangedEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // use picks content or p0 for the cast; a mismatch throws.
        return if (use) p0.content as IVipChangedEvent else p0 as IVipChangedEvent
    }

}
