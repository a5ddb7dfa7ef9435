package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The email is sent as given; nothing here trims or validates it.
 */
class ResetByEmailRequest(
    @JsonFieldName("email") private val email: String
) : RetrofitRequestApi6()
