/*
 * Wraps one performance trace, keyed by tag, for a purchase flow. start opens the trace once, and
 * placeArgument adds attributes while it runs. complete writes a Completion attribute and
 * optionally an Issue, then stops the trace and resets its state, so the same object can be
 * started again. Recording and completing do nothing unless the trace has been started, which
 * makes repeated completion calls harmless.
 */
package ru.lorrevio.client.core_module.products.trace

import ru.lorrevio.client.v2.analytics.IPerformanceTracer

abstract class BasePaymentTrace(
    val tag: String,
    val tracer: IPerformanceTracer
) {
    companion object {
        const val COMPLETE_RESULT_PURCHASED = "Purchased"
        const val COMPLETE_RESULT_FAILED = "PurchaseFailed"
        const val COMPLETE_RESULT_CANCELLED = "Cancelled"
        const val COMPLETE_RESULT_DESTROYED = "Destroyed"
        const val COMPLETE_RESULT_NOT_INTERESTED = "NotInterested"

        const val ISSUE_TYPE_NONE = "None"
        const val ISSUE_TYPE_BILLING = "Billing"
        const val ISSUE_TYPE_INTERNAL = "Internal"
        const val ISSUE_TYPE_MARKET_PRODUCT_UPDATE = "MarketProductUpdate"
        const val ISSUE_TYPE_MARKET_PURCHASE = "Purchase"
        const val ISSUE_TYPE_MARKET_CONNECT = "MarketConnection"
        const val ISSUE_TYPE_MARKET_FINALIZE = "Finalize"
    }

    /**
     * Set by start and cleared by complete; it guards the attribute and stop calls so they are
     * only sent for an open trace.
     */
    private var started = false
    /**
     * Decides onDestroyed's result: once the showcase has been shown, leaving counts as
     * NotInterested rather than Destroyed.
     */
    private var showcased = false

    fun start() {
        if (!started) {
            tracer.traceProcess(tag)
            started = true
        }
    }

    fun onPurchased() {
        complete(COMPLETE_RESULT_PURCHASED)
    }

    fun onCancelled() {
        complete(COMPLETE_RESULT_CANCELLED)
    }

    fun onDestroyed() {
        if (!started) return
        if (showcased) complete(COMPLETE_RESULT_NOT_INTERESTED)
        else complete(COMPLETE_RESULT_DESTROYED)
    }

    fun onShowcased() {
        showcased = true
    }

    fun onInternalIssue() {
        completeFailed(ISSUE_TYPE_INTERNAL)
    }

    fun onShowcaseLoadError() {
        completeFailed(ISSUE_TYPE_BILLING)
    }

    fun onShowcaseUpdateError() {
        completeFailed(ISSUE_TYPE_MARKET_PRODUCT_UPDATE)
    }

    fun onMarketPurchaseIssue() {
        completeFailed(ISSUE_TYPE_MARKET_PURCHASE)
    }

    fun onMarketConnectionIssue() {
        completeFailed(ISSUE_TYPE_MARKET_CONNECT)
    }

    fun onMarketFinalizeIssue() {
        completeFailed(ISSUE_TYPE_MARKET_FINALIZE)
    }

    fun onServiceProvideIssue() {
        // Reports the same Billing issue as a showcase load error, so the two look the same in the
        // trace.
        completeFailed(ISSUE_TYPE_BILLING)
    }

    fun placeArgument(argument: String, value: String) {
        if (!started) return
        tracer.traceAttribute(tag, argument, value)
    }

    fun completeFailed(issueArg: String) {
        complete(COMPLETE_RESULT_FAILED, issueArg)
    }

    fun complete(completeArg: String, issueArg: String? = null) {
        if (!started) return

        tracer.traceAttribute(tag, "Completion", completeArg)
        // Issue is written only when an issue argument is passed, as completeFailed does.
        if (issueArg != null) tracer.traceAttribute(tag, "Issue", issueArg)

        tracer.stopTrace(tag)
        started = false
        showcased = false
    }
}
