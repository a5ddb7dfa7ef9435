/*
 * Reads payment details from JSON key d, with Gson's SerializedName imported under the alias
 * JsonFieldName.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import com.google.gson.annotations.SerializedName as JsonFieldName

class GetPaymentDetailsResponse(
    @JsonFieldName("d") private val details: List<PaymentDetails>
) : RetrofitResponseApi6() {

    /**
     * The same list, typed as IPaymentDetails, so PaymentDetails has to implement that interface.
     */
    val paymentDetails: List<IPaymentDetails>
        get() = details
}
