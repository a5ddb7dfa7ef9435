/*
 * Holds payment record details from the v6 API as an IPaymentDetails. Gson's SerializedName is
 * imported as JsonFieldName, and info, the only nullable field, carries the card data.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.IPaymentDetails
import com.google.gson.annotations.SerializedName as JsonFieldName

data class PaymentDetails(
    @JsonFieldName("id") override val id: Long,
    @JsonFieldName("aggregatorId") override val aggregatorId: Int,
    @JsonFieldName("externalId") override val externalId: String,
    @JsonFieldName("userId") override val userId: Long,
    @JsonFieldName("paymentType") override val paymentType: String,
    @JsonFieldName("created") override val created: String,
    @JsonFieldName("info") override val info: PaymentInfo?
) : IPaymentDetails
