/*
 * Describes an incoming call parsed by Gson. The call id, callee id, payload and conversation
 * parameters are read as they arrive, and the nested caller object is parsed as
 * CallsIncomingCallCaller.
 */
package ru.lorrevio.client.model.api.v6.comet.content.call

import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

class IncomingCallEvent(
    @SerializedName("callId")
    override val callId:String,
    @SerializedName("calleeId")
    override val calleeId:Long,
    @SerializedName("payload")
    override val payload:String,
    @SerializedName("conversationParams")
    override val conversationParams:String,
    @SerializedName("caller")
    override val caller:CallsIncomingCallCaller
) : ChannelContent(), IIncomingCallEvent {

    /**
     * This getter-only property has no backing field, so Gson neither reads nor writes it, and it
     * always reports 1.
     */
    override val contentType: Int
        get() = 1
}
