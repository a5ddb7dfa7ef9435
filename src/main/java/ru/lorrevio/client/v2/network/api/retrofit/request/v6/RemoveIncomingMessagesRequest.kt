package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Запрос составляется для удаления полученных соощений
 */
class RemoveIncomingMessagesRequest(
    @JsonFieldName("senderUserId") val senderUserId: Long,
    @JsonFieldName("messagesIds") val messagesIds: List<Long>
) : RetrofitRequestApi6()
