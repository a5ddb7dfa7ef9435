package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as ApiField

/**
 * subscriptionId defaults to null, so callers may pass only the token and product id.
 */
data class PurchaseHuaweiRequest(
        @ApiField("purchaseToken")
        val purchaseToken: String,

        @ApiField("productId")
        val productId: String,

        @ApiField("subscriptionId")
        val subscriptionId: String? = null

) : RetrofitRequestApi6()
