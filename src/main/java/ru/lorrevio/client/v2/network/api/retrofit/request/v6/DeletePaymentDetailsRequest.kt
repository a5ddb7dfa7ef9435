/*
 * Identifies payment details to delete by three required values: a Long id, an Int aggregatorId
 * and an externalId string.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class DeletePaymentDetailsRequest(
    @SerializedName("id") val id: Long,
    @SerializedName("aggregatorId") val aggregatorId: Int,
    @SerializedName("externalId") val externalId: String
) : RetrofitRequestApi6()
