package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Names the message by recipient id and message id; editedText carries the new text.
 */
data class MessageEditingRequest(
    @JsonFieldName("recipientId")
    val recipientId: Long,
    @JsonFieldName("messageId")
    val messageId: Long,
    @JsonFieldName("editedText")
    val editedText: String
) : RetrofitRequestApi6()
