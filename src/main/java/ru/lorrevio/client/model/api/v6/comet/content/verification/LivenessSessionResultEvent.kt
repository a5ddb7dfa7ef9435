package ru.lorrevio.client.model.api.v6.comet.content.verification

import ru.lorrevio.client.model.api.v6.ILivenessResultEvent
import ru.lorrevio.client.model.api.v6.LivenessStatus
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * Wire keys differ from property names: "sessionStatus" fills status and "sessionId" fills
 * sessionId.
 */
class LivenessSessionResultEvent(
    @JsonFieldName("sessionStatus")
    override val status: LivenessStatus,
    @JsonFieldName("sessionId")
    override val sessionId: String
) : ChannelContent(), ILivenessResultEvent
