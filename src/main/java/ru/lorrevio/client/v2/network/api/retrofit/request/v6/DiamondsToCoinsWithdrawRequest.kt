/*
 * Sends a nullable coin amount under the JSON key "coinsAmount", which differs from the Kotlin
 * name coins.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class DiamondsToCoinsWithdrawRequest(
    @SerializedName("coinsAmount") private val coins: Int?
) : RetrofitRequestApi6()
