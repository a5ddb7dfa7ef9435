package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The phone is passed through unchanged; nothing here validates or normalizes it.
 */
class ResetByPhoneRequest(
    @JsonFieldName("phone") private val phone: String,
    @JsonFieldName("ignoreCrossAuth") private val ignoreCrossAuth: Boolean
) : RetrofitRequestApi6()
