/*
 * Provides a bank-card order payment with no device-side step. payForOrder calls onSuccess with
 * null before it returns, and finalizeOrder calls onFinalized the same way.
 */
package ru.lorrevio.client.core_module.products.payment

import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams

/**
 * The base constructor receives paymentType before serviceId, unlike the order here, and renewable
 * is taken but never stored or read.
 */
class BankCardInstantPaymentProvider(orderId: String, serviceId: String, paymentType: String,
                                     productVolume: Long, renewable: Boolean) : BaseOrderPaymentProvider(orderId, paymentType, serviceId, productVolume) {

    override fun createPaymentRequestParams(): PaymentRequestParams {
        return PaymentRequestParams(null);
    }

    override fun payForOrder(callback: PayOrderCallback) {
        log("InstantPay BankCard order request. Just Skip, because coins is free")
        callback.onSuccess(null)
    }

    override fun finalizeOrder(callback: FinalizeCallback) {
        log("Finalize InstantPay BankCard order request. Just Skip, there is nothing to do")
        callback.onFinalized()
    }

}
