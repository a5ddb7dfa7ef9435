/*
 * Adapts showcase params to payment data: copies the order and service ids, takes the first
 * product's amount and starts non-renewable.
 */
package ru.lorrevio.client.v3.mvp.maketop.model

import unnamed.IPaymentViewModel

class PurchaseData(params: IMakeTopViewModel.ShowcaseParams) : IPaymentViewModel.PaymentData {

    override val orderId: String = params.orderId

    override val serviceId: String = params.serviceId

    override val amount: Long = params.products[0].amount.toLong()

    override var renewable = false
}
