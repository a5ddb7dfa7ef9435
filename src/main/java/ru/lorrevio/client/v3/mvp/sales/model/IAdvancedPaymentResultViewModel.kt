package ru.lorrevio.client.v3.mvp.sales.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The outcome of the advanced payment screen as the screens that opened it read it: whether the
 * order was paid, for how much, and what went wrong when it was not.
 */
interface IAdvancedPaymentResultViewModel {

    /** Why a payment did not succeed; NO_ISSUE for a paid order. Put in intents as a Parcelable. */
    sealed class Issue : Parcelable {
        @Parcelize
        data object NO_ISSUE : Issue()

        @Parcelize
        data object CANCELLED_BY_USER : Issue()

        @Parcelize
        data object NATIVE_PAYMENT_UNSUPPORTED : Issue()

        @Parcelize
        data object NATIVE_PAYMENT_PAY_ISSUE : Issue()

        @Parcelize
        data object NATIVE_PAYMENT_INVALID_STATE : Issue()

        @Parcelize
        data object NATIVE_PAYMENT_CONNECTION_ISSUE : Issue()

        @Parcelize
        data object NATIVE_PAYMENT_FINALIZE_ERROR : Issue()

        @Parcelize
        data object NATIVE_PAYMENT_PURCHASE_BILLING_UNAVAILABLE : Issue()

        @Parcelize
        data object BILLING_PROVIDE_ISSUE : Issue()

        /** The order waits for payment at [url]. */
        @Parcelize
        data class PendingPayment(val url: String) : Issue()
    }

    /** A result as the payment screen's view model reports it. */
    interface AdvancedPaymentResult {
        val isSuccessful: Boolean
        val amount: Long
        val issue: Issue
    }

    /** A result as read back from the payment screen's arguments. */
    interface PaymentResult {
        val isSuccessful: Boolean
        val orderId: String
        val paymentType: String
        val amount: Long
        val issue: Issue
    }

    /** A result as the payment screen dispatches it. */
    interface PaymentResult2 {
        val successful: Boolean
        val isSuccessful: Boolean
            get() = successful
        val orderId: String
        val paymentType: String
        val amount: Long
        val issue: Issue
    }
}
