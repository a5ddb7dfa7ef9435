package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * Запрос составляется для удаления соощений в переписке с контактом
 * */
class RemoveMessagesRequest(
    @SerializedName("contactUserId") val contactUserId: Long,
    @SerializedName("messagesIds") val messagesIds: List<Long>
) : RetrofitRequestApi6()
