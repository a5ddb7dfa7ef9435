package unnamed

import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.IChannelData

class ChannelContentCastSecond(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // use decides whether content or channelData must implement IChannelContent.
        return if (use) channelData.content as IChannelContent else channelData as IChannelContent
    }

}
