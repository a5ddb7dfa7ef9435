package ru.lorrevio.client.model.api.v6.comet.content.contact

import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.CometField
import com.google.gson.annotations.SerializedName

/**
 * Equality, hashCode and toString use only the four constructor fields; content below is excluded.
 */
data class ContactCometEvent(
    @SerializedName("id")
    @CometField
    val profileId:Long,
    @SerializedName("eventName")
    @CometField
    val eventType:ContactCometEventType?,
    @SerializedName("sortTime")
    @CometField
    val sortTime:Long,
    @SerializedName("changeTime")
    @CometField
    val changeTime:Long
) : ChannelContent(), IMessengerContent {
    /**
     * Mutable and outside the constructor; stays null until assigned.
     * The deserializer reads it apart from the event (its shape depends on the event type), so
     * Gson's parse of the event skips it.
     */
    @Transient
    var content:ContactEventContent? = null
}
