package ru.lorrevio.client.model.api.v6.comet.content.contact

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.CometField
import unnamed.JsonFieldName

/**
 * Equality, hashCode and toString use only the four constructor fields; content below is excluded.
 */
data class ContactCometEvent(
    @JsonFieldName("id")
    @CometField
    val profileId:Long,
    @JsonFieldName("eventName")
    @CometField
    val eventType:ContactCometEventType?,
    @JsonFieldName("sortTime")
    @CometField
    val sortTime:Long,
    @JsonFieldName("changeTime")
    @CometField
    val changeTime:Long
) : ChannelContent(), IMessengerContent {
    /**
     * Mutable and outside the constructor; stays null until assigned.
     */
    var content:ContactEventContent? = null
}
