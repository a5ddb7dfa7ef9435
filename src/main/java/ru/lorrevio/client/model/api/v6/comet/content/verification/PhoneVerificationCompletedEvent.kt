/*
 * Channel content that Gson reads to mark a completed phone verification; method may be missing,
 * so it is nullable.
 */
package ru.lorrevio.client.model.api.v6.comet.content.verification

import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

class PhoneVerificationCompletedEvent(
    @SerializedName("method")
    override val method: String?
) : ChannelContent(), IPhoneVerificationSuccessEvent {

    /**
     * Always 2, whatever the input.
     */
    override val contentType: Int
        get() = 2
}
