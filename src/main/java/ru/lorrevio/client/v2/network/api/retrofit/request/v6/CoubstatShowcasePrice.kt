/*
 * Holds one price entry (volume, amount and currency) as an element of
 * CoubstatShowcasePricesEventRequest's prices list. It extends no request base.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class CoubstatShowcasePrice(
    @SerializedName("volume") private val volume: Int,
    @SerializedName("amount") private val amount: Double,
    @SerializedName("currency") private val currency: String
)
