package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only the username is sent.
 */
class NameVerificationRequest(
    @JsonFieldName("username")
    private val username: String): RetrofitRequestApi6()
