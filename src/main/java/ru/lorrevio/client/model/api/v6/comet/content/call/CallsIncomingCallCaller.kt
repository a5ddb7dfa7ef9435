package ru.lorrevio.client.model.api.v6.comet.content.call

import ru.lorrevio.client.model.api.ICaller
import unnamed.JsonFieldName

/**
 * Caller details nested under the "caller" key of IncomingCallEvent; not itself ChannelContent.
 */
class CallsIncomingCallCaller(
    @JsonFieldName("id")
    override val id:Long,
    @JsonFieldName("name")
    override val name:String,
    @JsonFieldName("gender")
    override val gender:String,
    @JsonFieldName("age")
    override val age:Int,
    @JsonFieldName("photo")
    override val photo:String
) : ICaller
