/*
 * Body with a required phone and an optional password; as a data class, its equality covers both.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class PhoneVerificationRequest(
        @SerializedName("phone")
        private val phone: String,
        @SerializedName("password")
        private val password: String?
): RetrofitRequestApi6()
