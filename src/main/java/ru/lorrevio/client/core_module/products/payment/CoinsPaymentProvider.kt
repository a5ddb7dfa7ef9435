/*
 * Provides a coin order payment with no device-side step. payForOrder reports success with a null
 * result, and finalizeOrder reports completion, each before returning.
 */
package ru.lorrevio.client.core_module.products.payment

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams

/**
 * Passes paymentType ahead of serviceId to the base constructor, the reverse of this constructor's
 * order.
 */
class CoinsPaymentProvider(orderId: String, serviceId: String, paymentType: String,
                           productVolume: Long) : BaseOrderPaymentProvider(orderId, paymentType, serviceId, productVolume) {

    override fun createPaymentRequestParams() = PaymentRequestParams(null)

    override fun payForOrder(callback: PayOrderCallback) {
        log("Pay coins order request. Just Skip, because coins is free")
        callback.onSuccess(null)
    }

    override fun finalizeOrder(callback: FinalizeCallback) {
        log("Finalize coins order request. Just Skip, there is nothing to do")
        callback.onFinalized()
    }

}
