/*
 * Casts channelData.content to the v6 IPhotoStatusEvent when use is true, otherwise channelData
 * itself; either cast throws ClassCastException on mismatch.
 */
package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.v6.IPhotoStatusEvent

class PhotoStatusEventCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        return if (use) channelData.content as IPhotoStatusEvent else channelData as IPhotoStatusEvent
    }

}
