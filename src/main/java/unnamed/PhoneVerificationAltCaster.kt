package unnamed

import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent

class PhoneVerificationAltCaster(private val use: Boolean) : (IChannelData) -> Any {

    override fun invoke(p0: IChannelData): Any {
        // use true casts the channel data's content, false the channel data itself; a wrong type
        // throws ClassCastException.
        return if (use) p0.content as IPhoneVerificationSuccessEvent else p0 as IPhoneVerificationSuccessEvent
    }

}
