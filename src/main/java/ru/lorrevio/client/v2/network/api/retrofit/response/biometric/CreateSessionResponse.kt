package ru.lorrevio.client.v2.network.api.retrofit.response.biometric

import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponseImpl

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * sessionId, pendingTimeout and url are required; vendor and directUrl are the only optional
 * fields.
 */
data class CreateSessionResponse (
    @JsonFieldName("sessionId")
    val sessionId: String,

    @JsonFieldName("pendingTimeout")
    val pendingTimeout: Long,

    @JsonFieldName("url")
    val url: String,

    @JsonFieldName("vendor")
    val vendor: String?,

    @JsonFieldName("directUrl")
    val directUrl: String?,
) : RetrofitResponseImpl()
