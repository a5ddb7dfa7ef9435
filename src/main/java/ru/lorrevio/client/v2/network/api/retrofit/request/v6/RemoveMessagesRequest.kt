package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Запрос составляется для удаления соощений в переписке с контактом
 * */
class RemoveMessagesRequest(
    @JsonFieldName("contactUserId") val contactUserId: Long,
    @JsonFieldName("messagesIds") val messagesIds: List<Long>
) : RetrofitRequestApi6()
