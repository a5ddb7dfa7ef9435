package ru.lorrevio.client.model.api.v6.comet.content.call

import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

/**
 * payload and conversationParams stay as raw strings; nothing in this class parses them.
 */
class IncomingCallEvent(
    @JsonFieldName("callId")
    override val callId:String,
    @JsonFieldName("calleeId")
    override val calleeId:Long,
    @JsonFieldName("payload")
    override val payload:String,
    @JsonFieldName("conversationParams")
    override val conversationParams:String,
    @JsonFieldName("caller")
    override val caller:CallsIncomingCallCaller
) : ChannelContent(), IIncomingCallEvent {

    /**
     * Matches HangUpEvent's contentType of 1.
     */
    override val contentType: Int
        get() = 1
}
