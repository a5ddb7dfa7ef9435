package unnamed

import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.IChannelData

class ChannelContentCast(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // When use is true, casts the payload; otherwise casts the channel data itself.
        return if (use) p0.content as IChannelContent else p0 as IChannelContent
    }

}
