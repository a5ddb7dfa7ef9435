package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * interestId is private and reaches the body only through its SerializedName key.
 */
data class AddInterestRequest(
        @SerializedName("interestId")
        private val interestId: Long
) : RetrofitRequestApi6()
