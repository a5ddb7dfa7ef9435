package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Login, mailstat and secret are all required non-null strings with no defaults.
 */
class GenerateNewPasswordRequest (
    @JsonFieldName("login")
    private val login: String?,
    @JsonFieldName("mailstat")
    private val mailstat: String?,
    @JsonFieldName("secret")
    private val secret: String?
): RetrofitRequestApi6()
