package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IChannelContent

/**
 * The phone was verified; contentType tells the way (1 is Mobile ID). Only the completed event
 * names its method.
 */
interface IPhoneVerificationSuccessEvent : IChannelContent {

    val method: String?
        get() = null

}
