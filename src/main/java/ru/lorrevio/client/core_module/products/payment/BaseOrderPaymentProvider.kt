package ru.lorrevio.client.core_module.products.payment

import android.os.Bundle

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams

/**
 * Pays one order of a product (order id, payment type, service id, volume) through a vendor, and
 * finalizes it after the server has provided the service. The sale flow pays with [payForOrder],
 * sends [paymentRequestParams] with the order and then calls [finalizeOrder].
 *
 * [testCases] are the billing test cases of the developer settings; each makes the flow or the
 * provider fail at one step.
 */
abstract class BaseOrderPaymentProvider(
    val orderId: String,
    val paymentType: String,
    val serviceId: String,
    val productVolume: Long,
    val testCases: List<TestCase> = emptyList()
) {

    enum class TestCase {
        NO_TESTS,
        MARKET_UNAVAILABLE,
        ORDER_PLACE_ERROR,
        MARKET_DETAILS_ERROR,
        PAYED_NOT_PROVIDED,
        PROVIDED_NOT_REPORTED,
        NOT_CONSUMED,
        FORCE_CONSUME,
        MARKET_DISCONNECT,
        COMPENSATED_NOT_REPORTED,
        NOT_COMPENSATED,
        FORCE_ORDERS_DROP
    }

    enum class PaymentIssue {
        UNKNOWN,
        ORDER_DB_INVALID_STATE,
        VENDOR_CONNECTION_ISSUE,
        VENDOR_INVALID_PAYMENT,
        VENDOR_INVALID_STATE,
        VENDOR_PAYMENT_UNAVAILABLE,
        VENDOR_UNSUPPORTED,
        VENDOR_PENDING_PURCHASE,
        VENDOR_INVENTORY_ERROR
    }

    /**
     * What a paid order leaves for the analytics purchase event.
     */
    interface PaymentPayload {
        val orderId: String
        val productId: String?
        val revenue: Double
        val currency: String?
        val receipt: String?
        val signature: String?
    }

    /**
     * A store's purchase: [details] is the purchase's JSON (the receipt), [priceValue] the price in
     * the currency's units.
     */
    data class PaymentResult(
        override val orderId: String,
        val price: String?,
        val priceValue: Double,
        val currencyIsoCode4217: String?,
        val transactionId: String?,
        val details: String,
        override val signature: String
    ) : PaymentPayload {
        override val productId: String? get() = null
        override val revenue: Double get() = priceValue
        override val currency: String? get() = currencyIsoCode4217
        override val receipt: String get() = details
    }

    interface PayOrderCallback {
        /**
         * Purchases found unfinished at the vendor and restored; true when they satisfy the flow.
         */
        fun onPurchasesRestored(handledPurchases: List<Any>, unhandledPurchases: List<Any>): Boolean
        fun onCancelled()
        fun onFailed(issue: PaymentIssue)
        fun onSuccess(payload: PaymentPayload?)
    }

    interface FinalizeCallback {
        fun onFinalized()
        fun onFinalizeError()
    }

    /**
     * The request parameters sent with the paid order; null while the payment is not done.
     */
    val paymentRequestParams: PaymentRequestParams?
        get() = createPaymentRequestParams()

    /**
     * The payment type the order is sent to the server with.
     */
    open val specificPaymentType: String?
        get() = paymentType

    protected abstract fun createPaymentRequestParams(): PaymentRequestParams?

    abstract fun payForOrder(callback: PayOrderCallback)

    abstract fun finalizeOrder(callback: FinalizeCallback)

    /**
     * The provider's state to resume the payment after the screen is recreated; null when it
     * keeps none.
     */
    open fun saveState(): Bundle? = null

    /**
     * Resumes a payment from [saveState]'s bundle. With no state kept there is nothing to resume,
     * so the payment ends as cancelled.
     */
    open fun restoreState(state: Bundle, callback: PayOrderCallback) {
        callback.onCancelled()
    }

    /** Back to the start before the provider is dropped; a provider keeping no state has nothing to reset. */
    open fun reset() {}

    fun getLogTag(): String = "[Billing] " + this::class.java.simpleName

    fun log(message: String) {
        LogHelper.d(getLogTag(), message)
    }
}
