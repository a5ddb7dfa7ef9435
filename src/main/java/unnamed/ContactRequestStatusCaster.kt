package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IContactRequestStatus

class ContactRequestStatusCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(channelData: IChannelData): Any {
        // use true casts the channel data's content, false the channel data itself; a wrong type
        // throws ClassCastException.
        return if (use) channelData.content as IContactRequestStatus else channelData as IContactRequestStatus
    }

}
