package ru.lorrevio.client.model.api.v6.comet.content.call

import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import unnamed.JsonFieldName

class HangUpEvent(
    @JsonFieldName("callId")
    override val callId:String,
    @JsonFieldName("calleeId")
    override val calleeId:Long,
    @JsonFieldName("callerId")
    override val callerId:Long
) : ChannelContent(), IHangUpEvent {
    /**
     * Returns 1, the same value IncomingCallEvent uses, so both call events share one content
     * type.
     */
    override val contentType: Int
        get() = 1
}
