package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IVipChangedEvent

class VipChangedEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // use picks content or channelData for the cast; a mismatch throws.
        return if (use) channelData.content as IVipChangedEvent else channelData as IVipChangedEvent
    }

}
