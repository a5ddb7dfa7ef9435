/*
 * Describes a hang-up for one call, parsed by Gson into the call id plus the callee and caller
 * ids.
 */
package ru.lorrevio.client.model.api.v6.comet.content.call

import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent
import com.google.gson.annotations.SerializedName

class HangUpEvent(
    @SerializedName("callId")
    override val callId:String,
    @SerializedName("calleeId")
    override val calleeId:Long,
    @SerializedName("callerId")
    override val callerId:Long
) : ChannelContent(), IHangUpEvent {
    /**
     * Fixed at 1 by a getter, the same value IncomingCallEvent reports.
     */
    override val contentType: Int
        get() = 1
}
