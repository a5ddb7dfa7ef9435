/*
 * Carries the result of sending a message to support: the id of the sent message and, when
 * present, the latest Message.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.network.api.data.IMessageSentResult
import com.google.gson.annotations.SerializedName

class MessageSentToSupportResponse(
    @SerializedName("id")
    override val sentMessageId: Long,
    @SerializedName("lastMessage")
    override val lastMessage: Message?
) : RetrofitResponseApi6(), IMessageSentResult
