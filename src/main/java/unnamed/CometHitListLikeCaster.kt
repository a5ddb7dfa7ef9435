package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ICometHitListLike

class CometHitListLikeCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // The flag selects content or channelData; a non-matching object throws ClassCastException.
        return if (use) channelData.content as ICometHitListLike else channelData as ICometHitListLike
    }

}
