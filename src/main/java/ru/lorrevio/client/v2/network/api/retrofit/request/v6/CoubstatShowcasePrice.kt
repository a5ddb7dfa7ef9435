package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Element of CoubstatShowcasePricesEventRequest.prices; amount is a Double, not a fixed-point
 * decimal.
 */
data class CoubstatShowcasePrice(
    @d6f("volume") private val volume: Int,
    @d6f("amount") private val amount: Double,
    @d6f("currency") private val currency: String
)
