/*
 * A payment record, not an IApiData: its id plus aggregator, external and user ids, a payment
 * type, a creation time as a String, and optional PaymentInfo.
 */
package ru.lorrevio.client.v2.network.api.data

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.PaymentInfo

/**
 * The data that PaymentDetails carries.
 */
interface IPaymentDetails {
    val id: Long

    val aggregatorId: Int

    val externalId: String

    val userId: Long

    val paymentType: String

    val created: String

    val info: PaymentInfo?
}
