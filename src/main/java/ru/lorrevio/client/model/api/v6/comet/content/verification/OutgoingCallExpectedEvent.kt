/*
 * Channel content that announces an expected outgoing call; Gson maps phone, qr and method to JSON
 * keys of the same name, and all three are declared non-null Strings.
 */
package ru.lorrevio.client.model.api.v6.comet.content.verification

import ru.lorrevio.client.model.api.v6.IOutgoingCallExpectedEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

class OutgoingCallExpectedEvent(
    @SerializedName("phone")
    override val phone: String,
    @SerializedName("qr")
    override val qr: String,
    @SerializedName("method")
    override val method: String
) : ChannelContent(), IOutgoingCallExpectedEvent
