/*
 * Body carrying only the Long id of the recipient under recipientId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class MessageTypingRequest(
    @SerializedName("recipientId")
    val recipientId: Long
) : RetrofitRequestApi6()
