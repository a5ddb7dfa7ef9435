package unnamed

import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.IChannelData

class ChannelContentCastAlt(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // When use is true, casts content; otherwise casts the IChannelData object itself.
        return if (use) p0.content as IChannelContent else p0 as IChannelContent
    }

}
