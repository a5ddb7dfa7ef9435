package ru.lorrevio.client.v2.network.api.retrofit.request.v5

import com.google.gson.annotations.SerializedName

/**
 * Авторизация по PKCE
 * @param code: код авторизации
 * @param appId: параметр идентифкации приложения
 * @param deviceId: параметр идентифкации устройства
 * @param codeVerifier: верификвция
 */
data class LoginOauthByPKCERequest(
    @SerializedName("vendor") val vendor: String,
    @SerializedName("code") val code: String,
    @SerializedName("state") val state: String,
    @SerializedName("appId") val appId: String,
    @SerializedName("deviceId") val deviceId: String,
    @SerializedName("codeVerifier") val codeVerifier: String
) {}
