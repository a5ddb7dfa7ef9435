/*
 * Gson body tied to an orderId; text is nullable and no field has a default, so callers supply all
 * six.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

class GiftOrderRequest constructor(

    @JsonFieldName("orderId")
    val orderId: String,

    @JsonFieldName("userId")
    val userId: Long,

    @JsonFieldName("giftImageId")
    val giftImageId: Int,

    @JsonFieldName("text")
    val text: String?,

    @JsonFieldName("hidden")
    val hidden: Boolean,

    @JsonFieldName("sourceScreen")
    val sourceScreen: String
)
