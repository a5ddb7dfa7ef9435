package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The phone is required, but the password may be null.
 */
data class PhoneVerificationRequest(
        @JsonFieldName("phone")
        private val phone: String,
        @JsonFieldName("password")
        private val password: String?
): RetrofitRequestApi6()
