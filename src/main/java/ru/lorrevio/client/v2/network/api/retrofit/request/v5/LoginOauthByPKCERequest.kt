package ru.lorrevio.client.v2.network.api.retrofit.request.v5

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Авторизация по PKCE
 * @param code: код авторизации
 * @param appId: параметр идентифкации приложения
 * @param deviceId: параметр идентифкации устройства
 * @param codeVerifier: верификвция
 */
data class LoginOauthByPKCERequest(
    @JsonFieldName("vendor") val vendor: String,
    @JsonFieldName("code") val code: String,
    @JsonFieldName("state") val state: String,
    @JsonFieldName("appId") val appId: String,
    @JsonFieldName("deviceId") val deviceId: String,
    @JsonFieldName("codeVerifier") val codeVerifier: String
) {}
