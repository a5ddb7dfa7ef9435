package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IContactRequestStatus

class ContactRequestStatusCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // use true casts the channel data's content, false the channel data itself; a wrong type
        // throws ClassCastException.
        return if (use) p0.content as IContactRequestStatus else p0 as IContactRequestStatus
    }

}
