package ru.lorrevio.client.v2.network.api.data

/**
 * The data that PaymentInfo carries.
 */
interface IPaymentInfo {
    val pan: String

    val expired: String

    val cardholderName: String
}
