/*
 * Reports payment-flow events: a missing form or missing types fails the purchase, and a chosen
 * type is reported, then marked purchased.
 */
package unnamed

class PaymentLogger(tag: String, tracer: HtmlTagHandler) : PurchaseFlowTracker(
    tag, tracer
) {

    fun logFormUnavailable() = failPurchaseWithIssue("FormUnavailable")

    fun logTypesUnavailable() = failPurchaseWithIssue("TypesUnavailable")

    fun logPaymentType(typeId: String) {
        report("PaymentType", typeId)
        purchased()
    }

    fun logNativePayment() {
        report("PaymentType", "Native")
        purchased()
    }

    /**
     * Reports Yes when native payment wasn't loaded.
     */
    fun logNativeExcluded(loaded: Boolean) {
        report("NativeExcluded", if (loaded) "No" else "Yes")
    }

    companion object
}
