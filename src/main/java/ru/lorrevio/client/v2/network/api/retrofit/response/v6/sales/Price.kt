/*
 * Gson model of a monetary amount paired with its currency string.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

data class Price(
    @JsonFieldName("amount")
    val amount: Double,
    @JsonFieldName("currency")
    val currency: String,
)
