package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * id is a Long but aggregatorId is an Int; all three are required.
 */
data class DeletePaymentDetailsRequest(
    @d6f("id") val id: Long,
    @d6f("aggregatorId") val aggregatorId: Int,
    @d6f("externalId") val externalId: String
) : RetrofitRequestApi6()
