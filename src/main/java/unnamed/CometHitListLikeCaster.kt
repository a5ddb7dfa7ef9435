package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ICometHitListLike

class CometHitListLikeCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // The flag selects content or p0; a non-matching object throws ClassCastException.
        return if (use) p0.content as ICometHitListLike else p0 as ICometHitListLike
    }

}
