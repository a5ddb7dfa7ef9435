/*
 * Groups store-specific payment data; both members default to null, so a caller fills whichever
 * applies.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

class PaymentRequestParams(

    @JsonFieldName("googlePlayRequest")
    val playRequestParams: GooglePlayPaymentParams? = null,

    @JsonFieldName("huaweiAppGallery")
    val appGalleryParams: AppGalleryPaymentParams? = null
) {
    /**
     * Prints only the Google Play part.
     */
    override fun toString(): String {
        return "PaymentRequestParams, GoogleRequest=[$playRequestParams]"
    }
}
