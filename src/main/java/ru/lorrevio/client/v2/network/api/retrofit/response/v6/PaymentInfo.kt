/*
 * Holds a payment's card data: pan, expiry and cardholder name, all declared as non-null strings
 * and mapped through Gson's annotation alias.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IPaymentInfo
import com.google.gson.annotations.SerializedName as JsonFieldName

data class PaymentInfo(
    @JsonFieldName("pan") override val pan: String,
    @JsonFieldName("expired") override val expired: String,
    @JsonFieldName("cardholderName") override val cardholderName: String
) : IPaymentInfo
