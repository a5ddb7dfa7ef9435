/*
 * Extends the payment trace with form and native payment events: purchases set the trace's
 * PaymentType attribute before completing it as purchased, and failures complete it with a failed
 * result and a named issue.
 */
package ru.lorrevio.client.core_module.products.trace

import ru.lorrevio.client.v2.analytics.IPerformanceTracer

class AdvancedTracer(
    tag: String,
    tracer: IPerformanceTracer
) : BasePaymentTrace(tag, tracer) {

    companion object

    fun onFormPaymentError(typeId: String) {
        // For typeId "card" the Issue attribute reads "card-PaymentIssue".
        completeFailed("$typeId-PaymentIssue")
    }

    fun onFormPurchase(typeId: String) {
        placeArgument("PaymentType", typeId)
        onPurchased()
    }

    fun onFormUnavailable() {
        completeFailed("FormUnavailable")
    }

    fun onNativeFormResult(loaded: Boolean) {
        placeArgument("NativeExcluded", if (loaded) "No" else "Yes")
    }

    fun onNativePurchase() {
        placeArgument("PaymentType", "Native")
        onPurchased()
    }

    fun onTypesUnavailable() {
        completeFailed("TypesUnavailable")
    }
}
