/*
 * Top-level payment body: paymentType, a nullable orderId, and PaymentRequestParams sent as
 * customParams, which defaults to null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

class PaymentV2Request constructor(

    @JsonFieldName("paymentType")
    val paymentType: String,

    @JsonFieldName("orderId")
    val orderId: String?,

    @JsonFieldName("customParams")
    val params: PaymentRequestParams? = null
)
