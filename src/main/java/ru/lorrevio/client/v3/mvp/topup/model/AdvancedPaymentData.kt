/*
 * Wraps a ShowcaseData as a PaymentData.PaymentRequest, copying its order, service, amount and
 * renewable flag once, at construction.
 */
package ru.lorrevio.client.v3.mvp.topup.model

import unnamed.PaymentData
import unnamed.ShowcaseData

internal class AdvancedPaymentData(showcaseData: ShowcaseData) : PaymentData.PaymentRequest {
    override val orderId: String = showcaseData.orderId
    override val serviceId:  String = showcaseData.serviceId
    override val amount: Long = showcaseData.amount.toLong()
    override val renewable: Boolean = showcaseData.renewable
}
