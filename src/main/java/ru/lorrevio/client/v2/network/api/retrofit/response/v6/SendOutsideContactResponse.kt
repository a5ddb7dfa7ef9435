/*
 * Maps the result of sending a message: the JSON "id" becomes sentMessageId, and lastMessage may
 * be null when the response does not include it.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult

import com.google.gson.annotations.SerializedName

class SendOutsideContactResponse(
    @field:SerializedName("id")
    override val sentMessageId: Long,

    @field:SerializedName("lastMessage")
    override val lastMessage: Message?,
) : RetrofitResponseApi6(), IMessageSentResult
