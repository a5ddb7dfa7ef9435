package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * codeVerifier must match the PKCE challenge used when the code was issued; password is optional.
 */
data class VerificationBySocialCodeWithPKCERequest(
    @JsonFieldName("provider") val provider: String,
    @JsonFieldName("code") val code: String,
    @JsonFieldName("state") val state: String,
    @JsonFieldName("appId") val appId: String,
    @JsonFieldName("deviceId") val deviceId: String,
    @JsonFieldName("codeVerifier") val codeVerifier: String,
    @JsonFieldName("password") val password: String?
)
