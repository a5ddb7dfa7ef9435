/*
 * Declares the billing calls made to the server: fetching payment types for a service and
 * reporting completed purchases. Each call is asynchronous and delivers its result through the
 * callback passed in.
 */
package ru.lorrevio.client.core_module.billing

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

interface BillingNetworkSource {
    fun getPaymentTypes(service: String, callback: Callbacks.PaymentTypeCallback)
    fun purchase(type: String, bundle: String, signature: String, sku: String, orderId: String, currency: String, amount: Float, callback: Callbacks.ServerPurchaseCallback)
    fun purchaseHuaweiInapp(productId: String, purchaseToken: String, callback: Callbacks.ServerPurchaseCallback)
    /**
     * subscrptionId is nullable, so a subscription purchase can be reported without it.
     */
    fun purchaseHuaweiSubscription(productId: String, purchaseToken: String, subscrptionId: String?, callback: Callbacks.ServerPurchaseCallback)
}
