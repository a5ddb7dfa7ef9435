/*
 * Carries a created session's id, timeout and URL, with vendor and directUrl optional.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.biometric

import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponseImpl

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by key name and does not check Kotlin nullability, so the non-null
 * fields can still arrive null.
 */
data class CreateSessionResponse (
    @SerializedName("sessionId")
    val sessionId: String,

    @SerializedName("pendingTimeout")
    val pendingTimeout: Long,

    @SerializedName("url")
    val url: String,

    @SerializedName("vendor")
    val vendor: String?,

    @SerializedName("directUrl")
    val directUrl: String?,
) : RetrofitResponseImpl()
