package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * interestId is private and reaches the body only through its JsonFieldName key.
 */
data class AddInterestRequest(
        @JsonFieldName("interestId")
        private val interestId: Long
) : RetrofitRequestApi6()
