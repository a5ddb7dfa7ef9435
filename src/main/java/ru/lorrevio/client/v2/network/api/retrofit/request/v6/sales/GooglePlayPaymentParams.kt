/*
 * Wraps one Product so Gson writes it as a nested object under the product key;
 * PaymentRequestParams carries this wrapper as googlePlayRequest.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName

class GooglePlayPaymentParams(

    @JsonFieldName("product")
    val product: Product

) {
    /**
     * Properties are mutable vars, unlike the outer val.
     */
    class Product(
        @JsonFieldName("type")
        var type: String,

        @JsonFieldName("bundle")
        var bundle: String,

        @JsonFieldName("signature")
        var signature: String,

        @JsonFieldName("currency")
        var currency: String,

        @JsonFieldName("amount")
        var amount: Float
    )

    /**
     * Reads each field through product, so an amount of 1.5F prints as amount=1.5.
     */
    override fun toString(): String {
        return "GooglePlayPaymentParams type=" + product.type + ", amount=" +
                product.amount + ", currency=" + product.currency + ", signature=" +
                product.signature + ", bundle=" + product.bundle
    }
}
