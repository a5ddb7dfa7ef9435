package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All three fields are nullable, so any of them may be null when the request is built.
 */
data class ExchangeVkConnectSilentTokenRequest(
    @JsonFieldName("appId")
    private val appId: String?,
    @JsonFieldName("silentToken")
    private val silentToken: String?,
    @JsonFieldName("uuid")
    private val uuid: String?
)
