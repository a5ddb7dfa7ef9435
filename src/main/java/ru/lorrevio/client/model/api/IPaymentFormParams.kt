/*
 * Payment form parameters: non-null url and origin, optional phone.
 */
package ru.lorrevio.client.model.api

interface IPaymentFormParams {

    val phone: String?

    val url: String

    val origin: String

}
