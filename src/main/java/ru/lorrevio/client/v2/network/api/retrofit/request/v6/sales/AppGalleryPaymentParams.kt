/*
 * Holds the AppGallery purchase data that PaymentRequestParams sends under its huaweiAppGallery
 * key; subscriptionId defaults to null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

class AppGalleryPaymentParams(

    @JsonFieldName("purchaseToken")
    val purchaseToken: String,

    @JsonFieldName("productId")
    val productId: String,

    @JsonFieldName("subscriptionId")
    val subscriptionId: String? = null
) {

    /**
     * Leaves subscriptionId out of the text.
     */
    override fun toString(): String {
        return "AppGalleryPaymentParams for product $productId, token=$purchaseToken"
    }
}
