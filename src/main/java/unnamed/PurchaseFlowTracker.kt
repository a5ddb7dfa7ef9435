/*
 * Records one purchase attempt as a tag on an HtmlTagHandler. start() opens the tag and writes
 * default attributes, and report calls add more. complete() writes a Completion result and an
 * optional Issue, then closes the tag. The active flag guards every write, so reports made before
 * start() or after completion are dropped, and start() does nothing while a tag is already active.
 * The paymentStarted and notInterested flags are read only by destroy() to choose the completion
 * reason.
 */
package unnamed

abstract class PurchaseFlowTracker(protected val tag: String, protected val tracer: HtmlTagHandler) {

    protected var active = false
    private var paymentStarted = false
    private var notInterested = false

    fun complete(completeArg: String, issueArg: String? = null) {
        if (!active) return
        tracer.addAttribute(tag, "Completion", completeArg)
        issueArg?.let {
            tracer.addAttribute(tag, "Issue", it)
        }
        tracer.closeTag(tag)
        active = false
    }

    fun failPurchaseWithIssue(issueArg: String) = complete("PurchaseFailed", issueArg)

    fun report(argument: String, value: String) {
        if (!active) return
        tracer.addAttribute(tag, argument, value)
    }

    fun marketUnavailable() {
        report("MarketAvailable", "false")
    }

    fun tariffsNotUpdated() {
        report("TariffsUpdated", "false")
    }

    /**
     * The defaults are written first; later calls to reportRestore, marketUnavailable or
     * tariffsNotUpdated report the same attribute names again with new values.
     */
    fun start(){
        if (active) return
        tracer.openTag(tag)
        active = true
        report("Strategy", "Straight")
        report("MarketAvailable", "true")
        report("TariffsUpdated", "true")
    }

    fun sendAltNotice(){
        complete("SendAltNotice")
    }

    fun reportRestore(){
        if (!active) return
        report("Strategy", "Restore")
    }

    fun failPurchase(){
        failPurchaseWithIssue("Purchase")
    }

    fun failInternal(){
        failPurchaseWithIssue("Internal")
    }

    fun failMarketConnection(){
        failPurchaseWithIssue("MarketConnection")
    }

    fun setPaymentStarted() {
        paymentStarted = true
    }

    fun markNotInterested() {
        notInterested = true
    }

    fun purchased(){
        complete("Purchased")
    }

    /**
     * paymentStarted takes priority over notInterested when both are set, and completion never
     * resets either flag.
     */
    fun destroy(){
        if (!active) return
        if (paymentStarted) {
            complete("PaymentDestroy")
        } else if (notInterested){
            complete("NotInterested")
        } else {
            complete("Destroyed")
        }
    }

    fun cancel() {
        complete("Cancelled")
    }

    fun failFinalize(){
        failPurchaseWithIssue("Finalize")
    }

    fun failBillingPrimary() {
        failPurchaseWithIssue("Billing")
    }

    fun failBillingSecondary() {
        failPurchaseWithIssue("Billing")
    }

    companion object
}
