package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * As a data class, two requests with the same externalCallId compare equal.
 */
data class StartVideoCallRequest(
    @JsonFieldName("externalCallId") val externalCallId: String
) : RetrofitRequestApi6()
