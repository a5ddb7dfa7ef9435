package unnamed

import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.IChannelData

class ChannelContentCastSecond(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // use decides whether content or p0 must implement IChannelContent.
        return if (use) p0.content as IChannelContent else p0 as IChannelContent
    }

}
