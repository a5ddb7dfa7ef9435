/*
 * Runs a trial product purchase for a view layer and turns its outcome into observable events. A
 * VipTrialPurchaseFlow built from the constructor dependencies does the purchasing. In init its
 * purchaseStatus and restoredPurchase sources are given two observer fields, and onCleared gives
 * them the same observers again. Status changes go through onPurchaseStatus, which maps flow
 * errors to IPurchaseIssue types, may load a notice, and emits balance, loading and issue values.
 * A restored payment goes through onPreviousPaymentRestored, which refreshes the balance and
 * checks that the VIP state is consistent.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import androidx.lifecycle.n
import ru.lorrevio.client.core.trial.TrialProduct
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.products.flow.ISaleFlow.ErrorType
import ru.lorrevio.client.core_module.products.flow.ISaleFlow.PurchaseStatus
import ru.lorrevio.client.core_module.products.flow.SalesFlowException.VipCompensationStateException
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.mvp.sales.model.IPurchaseIssue

class BillingPurchaseViewModel constructor(
    paymentFabricInstance: BillingGateway,
    salesController: ServiceSalesController,
    tracer: HtmlTagHandler,
    analyticsManager: AnalyticsManager,
    private val noticeController: NoticeController,
    private val profileController: ProfileController,
    private val appSettings: AppSettings,
    private val vipPermissions: VipStatusProvider,
) : BaseLogger(), BillingViewModelApi {
    /**
     * Holders read by the view: viewEvents gets null on ADVANCED status, balanceEvents gets 0 when
     * a purchase does not proceed and 1 after a balance refresh, and restoreEvents gets true when
     * a previous payment is restored.
     */
    private val viewEvents = WrappingLiveData<BillingViewModelApi.ViewEvent?>()
    private val balanceEvents = WrappingLiveData<Long>()
    private val restoreEvents = WrappingLiveData<Boolean>()
    /**
     * Given LOADING when purchasing starts and ERROR when a restore ends in a failed refresh or an
     * inconsistent VIP state; getLoadingStateData returns it as an n.
     */
    private val loadingState = StateLiveData<LoadingState>()
    /**
     * Receives every issue type passed to dispatchPurchaseError, whether or not a notice id exists
     * for that type.
     */
    private val purchaseIssueEvents = WrappingLiveData<IPurchaseIssue.Type?>()

    /**
     * Written by startPurchase with the product most recently passed in.
     */
    private var selectedProduct: TrialProduct? = null

    /**
     * Public so callers can reach the flow; its lastPurchasePayload and purchaseError are read
     * here when a status arrives.
     */
    val salesFlow = VipTrialPurchaseFlow(
        paymentFabricInstance,
        salesController,
        tracer,
        analyticsManager,
        appSettings
    )

    /**
     * Kept in fields so that init and onCleared hand the same observer instances to the flow's two
     * sources.
     */
    private val purchaseStatusObserver = ValueConsumer2<PurchaseStatus> {
        onPurchaseStatus(it)
    }

    private val restoredPurchaseObserver = ValueConsumer2<Boolean?> {
        onPreviousPaymentRestored(it)
    }

    init {
        salesFlow.purchaseStatus.l(purchaseStatusObserver)
        salesFlow.restoredPurchase.l(restoredPurchaseObserver)
    }

    /**
     * For every type the issue is emitted on purchaseIssueEvents after any notice request, so the
     * issue event does not wait for the notice.
     */
    private fun dispatchPurchaseError(type: IPurchaseIssue.Type) {
        logDebug("Dispatch purchase error: $type")

        // The ?.id applies to the whole when result, so every type other than MARKET_UNAVAILABLE
        // and CONCURRENT_PURCHASE leaves noticeId null and skips the notice request.
        val noticeId = when (type) {
            IPurchaseIssue.Type.MARKET_UNAVAILABLE -> NoticeId.BILLING_PAYMENT_METHODS_NOT_FOUND
            IPurchaseIssue.Type.CONCURRENT_PURCHASE -> NoticeId.BILLING_CONCURRENT_VIP
            else -> null
        }?.id

        noticeId?.let {
            logInfo("Load notice for error: '$it'")
            noticeController.loadNotice(it, true, object : ProfileCallback<INotice> {
                override fun onSuccess(notice: INotice) {
                }

                override fun onError(processErrorInfo: ProcessErrorInfo) {
                }
            })
        }

        purchaseIssueEvents.setValueSafely(type)
    }

    /**
     * Null statuses are ignored. In each branch the log call comes first and also then runs the
     * action, so only the side effects of the when matter.
     */
    private fun onPurchaseStatus(x: PurchaseStatus?) {
        if (x == null) return
        logInfo("On new purchase status: $x")
        when (x) {
            PurchaseStatus.PURCHASING -> logInfo("On purchasing...").also { loadingState.r(LoadingState.LOADING) }
            // Success is not reported directly; balanceEvents gets 1 only after
            // updateBalanceAfterPurchase's refresh returns.
            PurchaseStatus.SUCCEED -> logInfo("Sales flow made purchase. Payload: " + salesFlow.lastPurchasePayload)
                .also { updateBalanceAfterPurchase() }
            // User cancellation is handled like a purchase that did not proceed: balanceEvents
            // gets 0.
            PurchaseStatus.CANCELLED -> logInfo("Sales flow was cancelled by user.")
            .also {
                logInfo("Restart Showcase to make new order")
                onPurchaseNotProceed()
            }
            PurchaseStatus.ADVANCED -> logInfo("Advanced payment required for this product. Dispatch event for View.")
            .also { viewEvents.setValueSafely(null) }
            PurchaseStatus.ERROR -> logDebug("Sales flow error. Check issue...")
            .also {
                // REQUEST_PAYMENT, PAYMENT_INVALID and INVALID_STATE all map to the PAYMENT issue.
                // Only PLACE_ORDER, those three and FINALIZE_ERROR also emit 0 on balanceEvents;
                // UNKNOWN, MARKET_CONNECTION, MARKET_UNAVAILABLE and PENDING_PURCHASE only
                // dispatch the issue.
                when (salesFlow.purchaseError) {
                    ErrorType.UNKNOWN -> logDebug("Unknown error")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.UNKNOWN)
                    }
                    ErrorType.PLACE_ORDER -> logDebug("Place order error")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.PLACE_ORDER)
                        onPurchaseNotProceed()
                    }
                    ErrorType.MARKET_CONNECTION -> logDebug("Market connection error")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.MARKET_CONNECTION)
                    }
                    ErrorType.REQUEST_PAYMENT -> logDebug("Request payment error")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.PAYMENT)
                        onPurchaseNotProceed()
                    }
                    ErrorType.PAYMENT_INVALID -> logDebug("Invalid payment error")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.PAYMENT)
                        onPurchaseNotProceed()
                    }
                    ErrorType.FINALIZE_ERROR -> logDebug("Finalize payment error")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.FINALIZE)
                        onPurchaseNotProceed()
                    }
                    ErrorType.INVALID_STATE -> logDebug("Invalid state error")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.PAYMENT)
                        onPurchaseNotProceed()
                    }
                    ErrorType.MARKET_UNAVAILABLE -> logDebug("Market connection error")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.MARKET_UNAVAILABLE)
                    }
                    ErrorType.PENDING_PURCHASE -> logDebug("Pending purchase")
                    .also {
                        dispatchPurchaseError(IPurchaseIssue.Type.PENDING_PURCHASE)
                    }
                    ErrorType.CONCURRENT_PURCHASE -> TODO()
                    ErrorType.SERVICE_FORBIDDEN -> TODO()
                    // With no recorded error type, nothing is dispatched.
                    null -> Unit
                }
            }
        }
    }

    /**
     * The log reads x as whether the purchase was cancelled. restoreEvents fires before the
     * balance refresh, and the VIP check runs only when the refresh succeeds.
     */
    private fun onPreviousPaymentRestored(x: Boolean?) {
        if (x == null) return
        logInfo("On previous payment restored. Purchase cancelled: $x")
        onChargeCompensated()

        profileController.updateBalance(object : PushCallback {
            override fun onSuccess() {
                checkVipCompensation(x)
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                logDebug("Unable to update balance after VIP Compensation: $processErrorInfo")
                // A failed refresh reports ERROR only when x is true; with x false nothing further
                // happens.
                if (x) loadingState.r(LoadingState.ERROR)
            }
        })
    }

    /**
     * Both helpers tag messages with the Billing group; logInfo sends them to the verbose group
     * logger and logDebug to the debug one.
     */
    private fun logInfo(message: String) = logVerboseGroup("Billing", message)

    private fun logDebug(message: String) = logDebugGroup("Billing", message)

    private fun onChargeCompensated() {
        logInfo("On Some Charge Purchase compensated. Notify")
        restoreEvents.setValueSafely(true)
    }

    /**
     * Internal, so other code in the same module can also report a purchase that did not go
     * through.
     */
    internal fun onPurchaseNotProceed() {
        logDebug("Purchase is not proceed")
        balanceEvents.setValueSafely(0)
    }

    fun startPurchase(product: TrialProduct) {
        selectedProduct = product
        salesFlow.startPurchaseProduct(product)
    }

    override fun getBalanceEvents(): WrappingLiveData<Long> {
        return balanceEvents
    }

    fun getLoadingStateData(): n<LoadingState> {
        return loadingState
    }

    fun getPurchaseIssueEvents(): WrappingLiveData<IPurchaseIssue.Type?> {
        return purchaseIssueEvents
    }

    override fun getViewEvents(): WrappingLiveData<BillingViewModelApi.ViewEvent?> {
        return viewEvents
    }

    /**
     * Calls super first, then hands the flow's two sources the observer instances they were given
     * in init.
     */
    override fun onCleared() {
        super.onCleared()
        salesFlow.purchaseStatus.p(purchaseStatusObserver)
        salesFlow.restoredPurchase.p(restoredPurchaseObserver)
    }

    fun logError(throwable: Throwable) {
        logThrowable(throwable)
    }

    /**
     * succeed is only logged; balanceEvents gets 1 whether or not the refresh worked.
     */
    private fun onBalanceUpdated(succeed: Boolean) {
        logInfo("Balance updated: $succeed, complete purchase.")
        balanceEvents.setValueSafely(1)
    }

    override fun getRestoreEvents(): WrappingLiveData<Boolean> {
        return restoreEvents
    }

    /**
     * Only x true together with an active VIP counts as consistent. Example: x false with vip
     * true, or x true with vip false, logs a VipCompensationStateException and passes ERROR to
     * loadingState.
     */
    private fun checkVipCompensation(x: Boolean) {
        val vip = vipPermissions.isVip()
        logInfo("VIP: $vip")
        if (x && vip) {
            logInfo("Purchase cancelled because VIP compensated")
        } else {
            logInfo("There is inconsistent state. Purchase cancelled, vip activated: $x == $vip")
            logError(VipCompensationStateException())
            loadingState.r(LoadingState.ERROR)
        }
    }

    /**
     * Both callback outcomes end in onBalanceUpdated and differ only in the flag passed.
     */
    private fun updateBalanceAfterPurchase() {
        logInfo("On purchase completed with success. Update balance")
        profileController.updateBalance(object : PushCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo) {
                onBalanceUpdated(false)
            }

            override fun onSuccess() {
                onBalanceUpdated(true)
            }
        })
    }
}
