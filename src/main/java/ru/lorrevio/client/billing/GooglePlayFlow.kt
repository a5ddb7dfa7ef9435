/*
 * Runs a Google Play purchase for a tariff and reports each step as a numbered stage through
 * changeStage and errorStage. bindMediator connects the billing controller and observes its state.
 * start checks for an active subscription, prepare returns the user id as the account id, and
 * showForm opens the Play billing screen and forwards each purchase it reports. finalizePurchase
 * sends the purchase to analytics and the server, then consumes in-app items or treats
 * subscriptions as acknowledged. A FlowTracer made on each start records the outcome as a
 * performance trace, and every observer is tied to the lifecycle owner set in bindMediator.
 */
package ru.lorrevio.client.billing

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.IPerformanceTracer
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow
import ru.lorrevio.client.v2.billing.flow.base.PurchaseFlowBaseImpl
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff
import ru.lorrevio.client.v2.view.mediators.ViewMediator
import unnamed.getProductId

/**
 * The productService string chooses the Play product type: only "vip" means subscriptions, and any
 * other value means in-app items. The rest of the constructor arguments are stored in the init
 * block below.
 */
class GooglePlayFlow(
    productService: String,
    googlePlayBillingRepository: GooglePlayBillingRepository,
    googlePlayController: GooglePlayBillingController,
    consumeManager: ConsumeManager,
    accountGateway: IAccountGateway,
    analyticsManager: AnalyticsManager,
    tracer: IPerformanceTracer
) : PurchaseFlowBaseImpl<String, Purchase>(productService) {

    override fun getPaymentType(): String = "GooglePlay"
    override fun isResultPending(): Boolean = false

    private val billingRepository: GooglePlayBillingRepository
    private val billingController: GooglePlayBillingController
    private val consumeManager: ConsumeManager

    private val accountGateway: IAccountGateway
    private val analyticsManager: AnalyticsManager
    private val billingType: String

    private val performanceTracer: IPerformanceTracer

    /**
     * Stays null until start runs, and each start replaces it. The null-safe calls below mean
     * events that arrive before any start are not traced.
     */
    private var flowTracer: FlowTracer? = null

    init {
        billingRepository = googlePlayBillingRepository
        billingController = googlePlayController
        this.consumeManager = consumeManager

        this.accountGateway = accountGateway
        this.analyticsManager = analyticsManager

        performanceTracer = tracer
        // Every later branch on product type reads billingType, set from productService, not from
        // the tariff's own type.
        billingType = if (productService == "vip") BillingClient.SkuType.SUBS else BillingClient.SkuType.INAPP
    }

    /**
     *  Track a whole purchase flow as trace process.
     *  Trace contains result attribute.
     *  Result can be:
     *      Success - purchase accepted by user, provided by server and consumed.
     *      Failed  - in any other cases
     *
     *  Attribute set may be following:
     *      CompleteResult  - necessary:    Success, Failed, Destroy
     *
     *      PurchaseState   - optional:     Canceled, AlreadyOwned, NotConsumed, StoreDisconnected, V3Unavailable,
     *                                      PurchaseError, NotProvided, InvalidPurchase, Purchased
     */
    inner class FlowTracer(private var tracer: IPerformanceTracer, private val skuType: String, private var traceStarted: Boolean = false) {
        /**
         * Built from the SKU type, so a tariff of type "subs" is traced as "subsPlayPurchaseFlow"
         * and one of type "inapp" as "inappPlayPurchaseFlow".
         */
        private val traceName: String
            get() {
                return "${skuType}PlayPurchaseFlow"
            }

        /**
         * Guards attribute writes. When no trace is open it logs a warning and returns false, and
         * the calling event method skips its attribute but still calls stop, which then returns
         * early.
         */
        private fun checkStarted(): Boolean {
            if (!traceStarted) {
                LogHelper.w(
                    logTag,
                    "Can't trace attribute because trace doesn't start"
                )
                return false
            }

            return true
        }

        /**
         * Idempotent: a second call while a trace is open does not open a new one.
         */
        fun start() {
            if (traceStarted) {
                return
            }
            tracer.traceProcess(traceName)
            traceStarted = true
        }

        /**
         * Each event method follows the same pattern: set PurchaseState, then end the trace. Every
         * one except onPurchased ends it as Failed.
         */
        fun onCancel() {
            if (checkStarted()) {
                tracer.traceAttribute(traceName, "PurchaseState", "Canceled")
            }
            stop(false)
        }

        fun onOwnedIssue() {
            if (checkStarted()) {
                tracer.traceAttribute(traceName, "PurchaseState", "AlreadyOwned")
            }
            stop(false)
        }

        fun onConsumeIssue() {
            if (checkStarted()) {
                tracer.traceAttribute(traceName, "PurchaseState", "NotConsumed")
            }
            stop(false)
        }

        /**
         * Passing true records the billing-unavailable case as V3Unavailable. All other
         * disconnections are recorded as StoreDisconnected.
         */
        fun onDisconnected(v3issue: Boolean = false) {
            if (checkStarted()) {
                tracer.traceAttribute(
                    traceName, "PurchaseState",
                    if (v3issue) "V3Unavailable" else "StoreDisconnected"
                )
            }
            stop(false)
        }

        fun onStorePurchaseError() {
            if (checkStarted()) {
                tracer.traceAttribute(traceName, "PurchaseState", "PurchaseError")
            }
            stop(false)
        }

        fun onServerPurchaseError() {
            if (checkStarted()) {
                tracer.traceAttribute(traceName, "PurchaseState", "NotProvided")
            }
            stop(false)
        }

        fun onInvalidPurchase() {
            if (checkStarted()) {
                tracer.traceAttribute(traceName, "PurchaseState", "InvalidPurchase")
            }
            stop(false)
        }

        fun onPurchased() {
            if (checkStarted()) {
                tracer.traceAttribute(traceName, "PurchaseState", "Purchased")
            }
            stop(true)
        }

        /**
         * Closes an open trace with CompleteResult "Destroy" instead of Success or Failed. If stop
         * has already run, checkStarted fails and only a warning is logged.
         */
        fun onDestroy() {
            if (!checkStarted()) {
                return
            }
            tracer.traceAttribute(traceName, "CompleteResult", "Destroy")
            tracer.stopTrace(traceName)
        }

        /**
         * Safe to call more than once. After the first call traceStarted is false, so later calls
         * return without touching the tracer.
         */
        fun stop(succeed: Boolean) {
            if (!traceStarted) {
                return
            }
            tracer.traceAttribute(traceName, "CompleteResult", if (succeed) "Success" else "Failed")
            tracer.stopTrace(traceName)
            traceStarted = false
        }
    }

    /**
     * Assigned only in bindMediator. Any method that registers or removes observers before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    private val logTag: String
        get() = "[ Billing ] " + GooglePlayFlow::class.java.simpleName

    override fun bindMediator(mediator: ViewMediator<*>) {
        super.bindMediator(mediator)
        LogHelper.i(logTag, "Bind mediator. Connect to Google Play Client.")

        // The cast throws ClassCastException if the mediator's view is not a LifecycleOwner.
        lifecycleOwner = mediator.view as LifecycleOwner
        val usecase = if (billingType == BillingClient.SkuType.SUBS) GooglePlayBillingController.UseCase.VipPurchase
        else GooglePlayBillingController.UseCase.CoinsPurchase
        // The use case follows billingType, and the MANY reconnect policy is passed to the
        // controller. Connection results then arrive through billingState and drive
        // onBillingStateChanged.
        billingController.start(GooglePlayBillingController.ReconnectPolicy.MANY, usecase)
        billingController.billingState.observe(
            lifecycleOwner,
            Observer { state -> onBillingStateChanged(state) })
    }

    override fun unbindMediator() {
        LogHelper.i(logTag, "Unbind mediator. Remove observers from Google Play")
        // An unfinished purchase is only logged as an exception. Unbinding goes on regardless.
        if (purchaseInProcess()) {
            LogHelper.e(logTag, BillingException.PurchaseFormCompleteException())
        }
        // Disconnects, then removes every observer this flow may have added for the lifecycle
        // owner. Any open trace is closed as Destroy before the base unbind runs.
        billingController.disconnect()
        billingController.billingState.removeObservers(lifecycleOwner)
        billingController.purchases.removeObservers(lifecycleOwner)
        consumeManager.consumeSucceed.removeObservers(lifecycleOwner)
        consumeManager.consumeFailed.removeObservers(lifecycleOwner)
        flowTracer?.onDestroy()

        super.unbindMediator()
    }

    /**
     * Turns each controller state into a stage change and, once a purchase has started, a trace
     * event.
     */
    private fun onBillingStateChanged(state: GooglePlayBillingController.BillingState?) {
        LogHelper.i(logTag, "Billing state changed: $state")
        when (state) {
            GooglePlayBillingController.BillingState.SERVICE_CONNECTED -> {
                LogHelper.i(logTag, "Google Play Client connected. Query purchases.")
                // On connection the flow moves to stage 0, then consumes leftover purchases. A
                // successful consume moves it on to stage 1.
                changeStage(0)
                consumeUnhandledPurchases()
            }
            GooglePlayBillingController.BillingState.SERVICE_NOT_CONNECTED -> {
                LogHelper.i(logTag, "Google Play Client no more connected.")
            }
            GooglePlayBillingController.BillingState.SERVICE_DISCONNECTED,
            GooglePlayBillingController.BillingState.BILLING_UNAVAILABLE,
            GooglePlayBillingController.BillingState.CONNECTION_ERROR -> {
                LogHelper.i(logTag, "Google Play Client connection error. Stage error")
                // BILLING_UNAVAILABLE is traced as the V3 case. SERVICE_DISCONNECTED and
                // CONNECTION_ERROR are traced as a store disconnection, and all three end in error
                // stage 1.
                flowTracer?.onDisconnected(state == GooglePlayBillingController.BillingState.BILLING_UNAVAILABLE)
                errorStage(1)
            }
            GooglePlayBillingController.BillingState.USER_CANCELED -> {
                LogHelper.i(logTag, "Purchase canceled by user.")
                flowTracer?.onCancel()
                changeStage(6)
            }
            GooglePlayBillingController.BillingState.ITEM_ALREADY_OWNED -> {
                LogHelper.i(logTag, "User tried to buy item, but it already owned. Query purchases and consume them.")
                flowTracer?.onOwnedIssue()
                // Instead of failing outright, the already-owned case ends the trace as failed and
                // runs the same leftover-purchase consumption used on connection.
                consumeUnhandledPurchases()
            }
            GooglePlayBillingController.BillingState.PURCHASE_ERROR -> {
                LogHelper.i(logTag, "Google Play purchase error. Stage error")
                flowTracer?.onStorePurchaseError()
                errorStage(4)
            }
            else -> {
                // Covers a null state and any state not listed above.
                errorStage(1)
            }
        }
    }

    override fun start(title: String?, tariff: Tariff) {
        LogHelper.i(
            logTag,
            "Start purchase flow for $tariff"
        )
        // A new tracer is built from tariff.type, which can differ from billingType, so the trace
        // name follows the tariff.
        flowTracer = FlowTracer(performanceTracer, tariff.type)
        flowTracer?.start()

        // Check active subscriptions
        if(tariff.type == BillingClient.SkuType.INAPP) {
            super.start(title, tariff)
            return
        }

        // Only an explicit true blocks the purchase; a null or false value lets it continue.
        // Blocking ends the trace as AlreadyOwned and sets error stage 6.
        if (consumeManager.hasActiveSubscriptions.value == true) {
            LogHelper.e(logTag, "Subscription already active, payment type unavailable.")
            flowTracer?.onOwnedIssue()
            errorStage(6)
            return
        }
        super.start(title, tariff)
    }

    override fun prepare(
        mediator: ViewMediator<*>?,
        tariff: Tariff,
        prepareCallback: Callbacks.ObjectCallback<String>
    ) {
        // The callback runs at once, with the user id as a string used as the account id.
        prepareCallback.onObjectReceived(accountGateway.getUserId().toString())
    }

    override fun showForm(
        accountId: String?,
        tariff: Tariff,
        formCallback: IPurchaseFlow.FlowDataCallback<Purchase>?
    ) {
        // Copied into a local value so the null check below lets it be used as non-null.
        val startPoint = startPoint
        if (startPoint?.asActivity() == null) {
            LogHelper.i(logTag, "Start point or activity is null")
            flowTracer?.onCancel()
            errorStage(4)
            return
        }

        // tariff.skuJson must not be null; the !! throws NullPointerException otherwise.
        val details = SkuDetails(tariff.skuJson!!)
        LogHelper.i(
            logTag,
            "Launch purchase flow for $tariff. Account id: $accountId. Sku details: $details"
        )

        // A null accountId is passed to the controller as an empty string.
        billingController.launchBillingFlow(startPoint.asActivity() as Activity, details, accountId ?: "")
        // Registered after the billing screen is launched, and every purchase in each list the
        // controller emits is forwarded to formCallback. Each call to showForm adds another
        // observer, and these are removed only in unbindMediator.
        billingController.purchases.observe(lifecycleOwner, Observer { purchases ->
            for (purchase in purchases) {
                formCallback?.result(purchase)
            }
        })
        // Stage 3 is set right after launching, before the user has finished in the Play screen.
        changeStage(3)
    }

    /**
     * Consumes purchases left unhandled for the current billing type
     * and moves the flow to stage 1 on success.
     */
    private fun consumeUnhandledPurchases() {
        // The consume request is sent before its result observers are attached. Both observers
        // detach the consumers via unsubscribeConsumers after the first success or failure.
        consumeManager.consumeUnhandledPurchases(lifecycleOwner, billingType)
        consumeManager.consumeSucceed.observe(
            lifecycleOwner,
            Observer {
                LogHelper.d(
                    logTag,
                    "Purchases for $billingType type consumed successfully."
                )
                changeStage(1)
                consumeManager.unsubscribeConsumers(lifecycleOwner)
            })
        consumeManager.consumeFailed.observe(
            lifecycleOwner,
            Observer {
                LogHelper.e(logTag, "Failed to consume purchases for $billingType type.")
                errorStage(2)
                consumeManager.unsubscribeConsumers(lifecycleOwner)
            })
    }

    /**
     * Consumes only purchases the server accepted. A rejected purchase ends the trace as
     * NotProvided and sets error stage 2 without consuming.
     */
    private fun consumePurchase(purchase: Purchase, accepted: Boolean) {
        LogHelper.i(logTag, "Consume purchases request...")

        if (!accepted) {
            LogHelper.i(logTag, "Purchase doesn't accepted by server. Skip")
            flowTracer?.onServerPurchaseError()
            errorStage(2)
            return
        }

        // A fresh LiveData is made for each purchase. Its observer removes itself after SUCCESS or
        // ERROR and ignores any other loading state.
        val consumeState = MutableLiveData<LoadingState>()
        consumeState.observe(lifecycleOwner, Observer { v ->
            LogHelper.i(logTag, "Consume state update: $v")
            when (v) {
                LoadingState.SUCCESS -> {
                    LogHelper.i(logTag, "Consuming succeed")
                    flowTracer?.onPurchased()
                    changeStage(1)
                    consumeState.removeObservers(lifecycleOwner)
                }
                LoadingState.ERROR -> {
                    LogHelper.i(logTag, "Consuming failed")
                    flowTracer?.onConsumeIssue()
                    errorStage(2)
                    consumeState.removeObservers(lifecycleOwner)
                }
                else -> {
                }
            }
        })

        // Consumes InApps. Subscriptions are acknowledged by the server
        if (billingType == BillingClient.SkuType.INAPP) {
            LogHelper.i(logTag, "Consume InApps as Purchases...")
            billingController.consumePurchases(
                consumeState,
                listOf(
                    purchase
                )
            )
        } else {
            LogHelper.i(logTag, "Acknowledge of Subscription made by Server. Send consume success.")
            // postValue delivers SUCCESS later on the main thread, so the observer registered
            // above still receives it and finishes the flow as Purchased.
            consumeState.postValue(LoadingState.SUCCESS)
        }

        LogHelper.i(
            logTag,
            "Observe consume process with $consumeState. Active observers: ${consumeState.hasActiveObservers()}, ${consumeState.hasObservers()}"
        )
    }

    override fun finalizePurchase(
        tariff: Tariff?,
        purchase: Purchase?,
        callback: IPurchaseFlow.FlowDataCallback<Tariff>?
    ) {
        // A missing tariff or purchase ends the trace as InvalidPurchase and sets error stage 5
        // before any analytics or server call.
        if (tariff == null || purchase == null) {
            LogHelper.i(logTag, "Product or purchase is null: $tariff, $purchase")
            flowTracer?.onInvalidPurchase()
            errorStage(5)
            LogHelper.e(logTag, BillingException.FinalizeException(tariff, purchase))
            return
        }

        LogHelper.i(logTag, "Finalize purchase for product $tariff")
        // The analytics purchase event is sent before the server has confirmed anything, so it
        // fires even if the server later rejects the purchase.
        analyticsManager.sendPurchaseEvent(
            paymentType,
            tariff,
            AnalyticsManager.PurchaseInfo(purchase.originalJson, purchase.signature)
        )

        LogHelper.i(logTag, "Consume purchase with Mamba API...")
        // Micros are converted to currency units: a priceMicros of 1990000 becomes 1.99, and a
        // missing price is sent as 0.
        val data: LiveData<Status<Boolean>> = billingRepository.sendPurchase(purchase, tariff.currency, ((tariff.priceMicros?.toFloat() ?: 0F) / 1000000F))
        data.observe(lifecycleOwner, Observer { status ->
            when (status.state) {
                LoadingState.SUCCESS -> {
                    val accepted = status.statusData
                    // Both branches return the tariff to the callback, so the caller gets it even
                    // when the server rejects the purchase.
                    if (accepted == true) {
                        LogHelper.i(
                            logTag,
                            "Purchase of ${purchase.getProductId()} with orderId #${purchase.orderId} accepted. Consume."
                        )
                        callback?.result(tariff)
                    } else {
                        LogHelper.w(
                            logTag,
                            "Purchase $purchase with orderId #${purchase.orderId} rejected by server. Consume anyway."
                        )
                        LogHelper.e(
                            logTag,
                            BillingException.ProvideException(tariff, purchase)
                        )
                        callback?.result(tariff)
                    }
                    // A null statusData counts as rejected, so consumePurchase then reports a
                    // server error instead of consuming.
                    consumePurchase(purchase, accepted ?: false)
                }
                // A failed send ends the trace as NotProvided and sets error stage 2, and the
                // purchase is not consumed.
                LoadingState.ERROR -> {
                    LogHelper.e(
                        logTag,
                        "Failed to send purchase $purchase with orderId #${purchase.orderId} onto server."
                    )
                    LogHelper.e(
                        logTag,
                        BillingException.SendToServerException(tariff, purchase)
                    )
                    flowTracer?.onServerPurchaseError()
                    errorStage(2)
                }
                else -> { /* Nothing */ }
            }
        })
    }

    companion object

}
