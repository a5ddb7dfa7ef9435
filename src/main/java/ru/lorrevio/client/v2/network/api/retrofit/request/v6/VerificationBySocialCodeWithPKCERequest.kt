/*
 * Body for verifying a social-login code with PKCE. The codeVerifier goes along with code, state,
 * app id and device id, and password is the only nullable field. Unlike most bodies here, it does
 * not extend RetrofitRequestApi6.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class VerificationBySocialCodeWithPKCERequest(
    @SerializedName("provider") val provider: String,
    @SerializedName("code") val code: String,
    @SerializedName("state") val state: String,
    @SerializedName("appId") val appId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("codeVerifier") val codeVerifier: String,
    @SerializedName("password") val password: String?
)
