package ru.lorrevio.client.core_module.products.payment

import android.os.Bundle
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams

/**
 * Does nothing except log something, created for not implemented payment orders
 *
 * @constructor orderId, serviceId, paymentType, productVolume
 */
internal open class SkipOrderPaymentProvider(
    orderId: String,
    serviceId: String,
    paymentType: String,
    productVolume: Long,
) : BaseOrderPaymentProvider(
    orderId = orderId,
    paymentType = paymentType,
    serviceId = serviceId,
    productVolume = productVolume,
) {

    /**
     * Returns params built from null rather than no params, so a request object always exists, but
     * it carries no order data.
     */
    override fun createPaymentRequestParams(): PaymentRequestParams? = PaymentRequestParams(null)

    /**
     * No state is kept, so there is nothing to resume after recreation.
     */
    override fun saveState(): Bundle? = null

    override fun restoreState(
        state: Bundle,
        callback: BaseOrderPaymentProvider.PayOrderCallback,
    ) {
        // Nothing was saved to resume, so a restore always ends as cancelled.
        callback.onCancelled()
    }

    override fun payForOrder(callback: BaseOrderPaymentProvider.PayOrderCallback) {
        log("$paymentType order request. Just Skip")
        // Success is reported at once, with no vendor payload; no payment step runs.
        callback.onSuccess(null)
    }

    override fun finalizeOrder(callback: BaseOrderPaymentProvider.FinalizeCallback) {
        log("Finalize $paymentType order request. Just Skip, there is nothing to do")
        // Always reports finalized, since there is nothing to finalize.
        callback.onFinalized()
    }
}
