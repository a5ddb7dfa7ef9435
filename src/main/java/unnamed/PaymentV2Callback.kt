package unnamed

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

/**
 * The outcome of a service payment request (with or without an order): success, the payment
 * rejected, a payment required first, or another error.
 */
interface PaymentV2Callback : Callbacks.ApiSuccessCallback {

    fun onPaymentRejected()

    fun onPaymentRequired()
}
