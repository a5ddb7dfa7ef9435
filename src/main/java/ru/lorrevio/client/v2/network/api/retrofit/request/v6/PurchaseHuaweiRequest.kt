/*
 * Request body reporting a Huawei purchase by its purchase token and product id.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

/**
 * subscriptionId defaults to null, so callers may leave it out.
 */
data class PurchaseHuaweiRequest(
        @SerializedName("purchaseToken")
        val purchaseToken: String,

        @SerializedName("productId")
        val productId: String,

        @SerializedName("subscriptionId")
        val subscriptionId: String? = null

) : RetrofitRequestApi6()
