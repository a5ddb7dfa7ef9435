/*
 * Phone verification success content built in code; contentType simply returns the Int given to
 * the constructor.
 */
package ru.lorrevio.client.model.api.v6.comet.content.verification

import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent

class PhoneVerificationSuccessEvent(private val type: Int) : ChannelContent(), IPhoneVerificationSuccessEvent {
    override val contentType: Int
        get() = type
}
