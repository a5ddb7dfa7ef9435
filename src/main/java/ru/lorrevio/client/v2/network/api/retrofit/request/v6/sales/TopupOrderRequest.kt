/*
 * Pairs an orderId with a coins count; as a data class it compares by value.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

data class TopupOrderRequest(

    @JsonFieldName("orderId")
    val orderId: String,

    @JsonFieldName("coins")
    val coins: Int
)
