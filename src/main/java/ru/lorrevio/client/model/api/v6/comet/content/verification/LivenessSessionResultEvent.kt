/*
 * Carries a liveness check's outcome over the channel: Gson fills status from the JSON key
 * sessionStatus and sessionId from sessionId, and both are exposed through ILivenessResultEvent.
 */
package ru.lorrevio.client.model.api.v6.comet.content.verification

import ru.lorrevio.client.model.api.v6.ILivenessResultEvent
import ru.lorrevio.client.model.api.v6.LivenessStatus
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

class LivenessSessionResultEvent(
    @SerializedName("sessionStatus")
    override val status: LivenessStatus,
    @SerializedName("sessionId")
    override val sessionId: String
) : ChannelContent(), ILivenessResultEvent
