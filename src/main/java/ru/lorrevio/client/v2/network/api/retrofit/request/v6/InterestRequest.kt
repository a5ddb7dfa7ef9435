package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Carries one free-text field under the key "text".
 */
data class InterestRequest(
        @JsonFieldName("text")
        private val text: String
) : RetrofitRequestApi6()
