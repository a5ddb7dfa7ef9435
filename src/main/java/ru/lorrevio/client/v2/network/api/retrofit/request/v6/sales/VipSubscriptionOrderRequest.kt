/*
 * Data class pairing an orderId with a days count, which Gson writes under those keys.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

data class VipSubscriptionOrderRequest(
    @JsonFieldName("orderId")
    val orderId: String,

    @JsonFieldName("days")
    val days: Int
)
