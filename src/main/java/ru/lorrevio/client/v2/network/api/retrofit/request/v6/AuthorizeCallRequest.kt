package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The property is named code but is sent under the JSON key calleeId.
 */
data class AuthorizeCallRequest(
    @JsonFieldName("calleeId")
    val code: Long
) : RetrofitRequestApi6()
