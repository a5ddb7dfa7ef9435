/*
 * Body naming a recipient and a message by their Long ids, together with the replacement text,
 * under matching JSON keys.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class MessageEditingRequest(
    @SerializedName("recipientId")
    val recipientId: Long,
    @SerializedName("messageId")
    val messageId: Long,
    @SerializedName("editedText")
    val editedText: String
) : RetrofitRequestApi6()
