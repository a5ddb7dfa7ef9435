package ru.lorrevio.client.model.api.v6.comet.content.verification

import ru.lorrevio.client.model.api.v6.IOutgoingCallExpectedEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * Every field is nullable, so consumers must cope with phone, qr or method being absent.
 */
class OutgoingCallExpectedEvent(
    @JsonFieldName("phone")
    override val phone: String?,
    @JsonFieldName("qr")
    override val qr: String?,
    @JsonFieldName("method")
    override val method: String?
) : ChannelContent(), IOutgoingCallExpectedEvent
