package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * Запрос составляется для удаления полученных соощений
 */
class RemoveIncomingMessagesRequest(
    @SerializedName("senderUserId") val senderUserId: Long,
    @SerializedName("messagesIds") val messagesIds: List<Long>
) : RetrofitRequestApi6()
