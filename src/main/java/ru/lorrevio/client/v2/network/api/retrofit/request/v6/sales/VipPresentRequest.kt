/*
 * Gson body carrying an orderId, a userId, a days count and a hidden flag; no field has a default.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

class VipPresentRequest constructor(

    @JsonFieldName("orderId")
    val orderId: String,

    @JsonFieldName("userId")
    val userId: Long,

    @JsonFieldName("days")
    val days: Int,

    @JsonFieldName("hidden")
    val hidden: Boolean
)
