/*
 * Runs one purchase at a time: the order is created, a payment provider from the fabric takes
 * payment, the paid order goes to the sales controller, and the provider then finalizes it, with
 * progress reported through purchaseStatus and flowTracker. Subclasses build the request in
 * createPurchaseRequest and place the order in startPurchase. They then call onOrderPlaced or
 * onPlaceOrderError, which leads to payment, an ADVANCED status or an alternative-payments
 * request. Payment results come back through paymentCallback, then sendOrder and provideCallback,
 * then finalizeCallback, ending in SUCCEED or an ERROR from reportError. purchaseRequest and
 * paymentProvider are the shared mutable state: saveState writes them into the saved-state bundle,
 * and after restoreState binds an owner, its ON_CREATE reads them back and reattaches the
 * provider.
 */
package ru.lorrevio.client.core_module.products.flow

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric
import ru.lorrevio.client.core_module.products.showcase.IInstantPayment
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.PurchaseAnalyticsEndpoint
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ApiCallback
import unnamed.AppLifecycleObserver
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import unnamed.BuildFlags
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.FlowTracker
import unnamed.LifecycleOwner
import unnamed.Logger
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PaymentV2Callback
import unnamed.SalePayload
import unnamed.SaleProduct
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.v2.analytics.IPerformanceTracer as Tracer
import unnamed.nonNullElementsOrNull
import unnamed.safeLet

/**
 * Патерн проведения покупки.
 * Логика покупки выглядит следующим образом:
 * 1. для продукта формируется заказ, получается OrderId (см createPurchaseRequest, startPurchase)
 * 2. для полученного заказа создается PaymentProvider (см createPaymentProvider), через который
 *    производится оплата заказа
 * 3. после оплаты заказ отправляется в ServiceSalesController (см sendOrder), а затем финализируется
 *    (см finalizePurchase)
 */
abstract class BaseSaleFlow<Product : SaleProduct, Payload : SalePayload>(
    private val paymentFabric: IPaymentProviderFabric,
    private val controller: ServiceSalesController,
    private val analyticsManager: AnalyticsManager,
    private val appSettings: IAppSettingsGateway,
    tracer: Tracer,
) : ISaleFlow<Product, Payload>, AppLifecycleObserver, SavedStateRegistry.SavedStateProvider {

    /**
     * Read-only view of purchaseFlag, which is written only from onPurchasesRestored with the
     * verdict of handleRestoredPurchases, not by purchase() or the later payment steps.
     */
    override val isPurchasing: LiveData<Boolean>
        get() = purchaseFlag
    /**
     * Holds the last issue passed to reportError. It starts as UNKNOWN and resetState does not
     * clear it, so read it right after an ERROR status.
     */
    final override var purchaseError = ISaleFlow.ErrorType.UNKNOWN
        private set
    /**
     * Prefix for every log line below, built from the runtime subclass's simple name; subclasses
     * may override it.
     */
    open val logTag: String
        get() = "[Billing] ${javaClass.simpleName}"

    /**
     * Content type placed into the analytics purchase event built by sendPurchaseEvent.
     */
    abstract fun contentTypeValue(): ContentTypeParamValue
    /**
     * Read when flowTracker is constructed, to name the tracked flow "<name>ProductFlow".
     */
    protected abstract val productFlowName: String

    /**
     * Snapshot of one order. Its fields feed createPaymentProvider, the routing in onOrderPlaced,
     * the volume in the analytics event and the bundle written by saveState.
     */
    protected data class PurchaseRequest(
        val orderId: String,
        val serviceId: String,
        val paymentType: IPaymentProviderFabric.PaymentType,
        val payloadVolume: Long,
        val advancedPayment: Boolean,
        val renewable: Boolean,
        val productId: String?,
        val isRawProduct: Boolean,
    )

    /**
     * Current order, set by purchase() or restoreRequest and cleared by resetState. Null means no
     * purchase is running, and payForPurchase, onOrderPlaced and requestAlternativePayments treat
     * that as an error.
     */
    private var purchaseRequest: PurchaseRequest? = null
    /**
     * Provider for the current order. payForPurchase or restoreRequest creates it and resetState
     * releases it; the callbacks read it at call time.
     */
    private var paymentProvider: BaseOrderPaymentProvider? = null
    /**
     * Set by onOrderPayed from the provider's success payload, which may be null; resetState
     * leaves it untouched.
     */
    protected var paymentPayload: BaseOrderPaymentProvider.PaymentPayload? = null
        private set

    /**
     * The payload of the last purchase the flow made (the sale screens report or use it once it succeeded).
     */
    val lastPurchasePayload: BaseOrderPaymentProvider.PaymentPayload?
        get() = paymentPayload
    /**
     * A var, so subclasses may replace the tracker. It is restored on ON_CREATE when saved flow
     * state exists and told when the owner is destroyed.
     */
    protected var flowTracker = FlowTracker("${productFlowName}ProductFlow", tracer)
    /**
     * created follows the owner's ON_CREATE and ON_DESTROY here; the other two flags are set
     * elsewhere.
     */
    protected val clientState: ClientState = ClientState()
    /**
     * Main outward signal, carrying PURCHASING, ADVANCED, CANCELLED, SUCCEED or ERROR, each
     * emitted through dispatch.
     */
    override val purchaseStatus: EventLiveData<ISaleFlow.PurchaseStatus> = EventLiveData()
    private val purchaseFlag: EventLiveData<Boolean> = EventLiveData()

    /**
     * Only hooks the owner's lifecycle; the actual restore happens when the owner's ON_CREATE
     * reaches the observer.
     */
    override fun restoreState(stateRegistryOwner: SavedStateRegistryOwner) {
        bindSavedStateRegistry(stateRegistryOwner)
    }

    /**
     * On ON_CREATE the observer marks the client created, registers this flow as a saved-state
     * provider and consumes any bundle saved under the same key. On ON_DESTROY it delegates to
     * onLifeCycleDestroy. An AndroidX lifecycle observer added late still receives ON_CREATE while
     * it catches up to the owner's current state.
     */
    private fun bindSavedStateRegistry(c: SavedStateRegistryOwner) {
        logInfo("[SavedInstance] Bind with savedStateRegistry: ${c.savedStateRegistry}")
        c.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    logInfo("+++ [SavedInstance] OnCreate of LifeCycle Owner")
                    clientState.created = true
                    // The key is built from the concrete subclass name, so each subclass saves and
                    // restores under its own entry; the same key is used for registering and for
                    // consuming.
                    val key = "SavedInstanceState.of.${this@BaseSaleFlow::class.java.simpleName}"
                    c.savedStateRegistry.registerSavedStateProvider(key, this@BaseSaleFlow)
                    // The registry hands the restored bundle out once and then forgets it; null
                    // means nothing was saved under the key, as on a first launch.
                    val restoredStateBundle = c.savedStateRegistry.consumeRestoredStateForKey(key)
                    restoredStateBundle?.let { bundle ->
                        logInfo("[SavedInstance] Consume saved state registry: $bundle")
                        // If SaveStateUtil yields no flow state from the bundle, nothing more
                        // happens here: neither restoreRequest nor startFresh runs.
                        SaveStateUtil.restoreFlowState(bundle)?.let { flowState ->
                            logInfo("[SavedInstance] Restored flow state: $flowState")
                            flowTracker.restore()
                            // Rebuilds the request and provider from the saved values;
                            // advancedPayment is not among them.
                            restoreRequest(
                                flowState.orderId,
                                flowState.serviceId,
                                flowState.paymentType,
                                flowState.productVolume,
                                flowState.marketProductId,
                                flowState.renewable,
                                flowState.isRawProduct,
                                flowState.providerSavedState,
                            )
                        }
                    } ?: run {
                        // Runs only when no bundle was saved under the key; the subclass decides
                        // what a fresh start does.
                        startFresh("[SavedInstance] There is no saved registry for Flow")
                    }
                }
                // Checked separately rather than as an else branch, since each event arrives in
                // its own call.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    onLifeCycleDestroy()
                }
            }
        })
    }

    /**
     * The owner's ON_DESTROY (also what BaseSaleFlow_LifecycleAdapter forwards).
     */
    fun onLifeCycleDestroy() {
        // Clears the created flag, tells the tracker and lets the subclass clean up. It does not
        // reset purchaseRequest or paymentProvider.
        logInfo("+++ OnDestroy")
        clientState.created = false
        flowTracker.onDestroyed()
        onFlowDestroyed()
    }

    /**
     * Called with a log message when nothing was saved, or with an error message when a saved
     * provider can't be recreated.
     */
    protected abstract fun startFresh(message: String?, errorMessage: String? = null)

    /**
     * Same stream as purchaseStatus, typed as plain LiveData.
     */
    fun getPurchaseStatusLiveData(): LiveData<ISaleFlow.PurchaseStatus> = purchaseStatus

    /**
     * Subclass hook that decides whether restored purchases satisfy this flow. The default true
     * accepts any outcome, so checkPurchaseError is reached only when this is overridden.
     */
    protected open fun handleRestoredPurchases(
        purchases: List<Any>,
        unhandledPurchases: List<Any>
    ): Boolean = true

    /**
     * One callback object shared by every provider. attachPaymentCallback and restoreRequest hand
     * it over, and it reads the current paymentProvider only when logging.
     */
    private val paymentCallback = object : BaseOrderPaymentProvider.PayOrderCallback {

        override fun onPurchasesRestored(
            handledPurchases: List<Any>,
            unhandledPurchases: List<Any>
        ): Boolean {
            logInfo("Some purchases was restored: ${handledPurchases.joinToString()}")
            //handleRestoredPurchases возвращает true если это состояние покупок удовлетворяет потоку
            // иначе checkPurchaseError может вернуть ошибку
            val flag = handleRestoredPurchases(handledPurchases, unhandledPurchases)
            // purchaseFlag gets the verdict before any error is reported, so observers of
            // isPurchasing see false ahead of an ERROR status.
            purchaseFlag.dispatch(flag)
            if (!flag) {
                // A null result from checkPurchaseError leaves purchaseStatus unchanged.
                val error = checkPurchaseError(handledPurchases, unhandledPurchases)
                error?.let { reportError(it) }
            }
            return flag
        }

        // Cancellation only emits CANCELLED; the request and provider stay in place until
        // resetState is called.
        override fun onCancelled() {
            logInfo("PayOrderCallback for case $paymentProvider. onCancelled")
            flowTracker.onCancelled()
            purchaseStatus.dispatch(ISaleFlow.PurchaseStatus.CANCELLED)
        }

        // Each issue becomes either a terminal error or an alternative-payments request. The
        // connection, unavailable, unsupported and inventory issues take the alternative route,
        // whose callback reports PAYMENT_INVALID whether it succeeds or not. Issues not listed
        // fall into the empty else, and nothing is emitted for them.
        override fun onFailed(issue: BaseOrderPaymentProvider.PaymentIssue) {
            logInfo("PayOrderCallback failed. Issue: $issue")
            when (issue) {
                BaseOrderPaymentProvider.PaymentIssue.UNKNOWN -> {
                    flowTracker.onMarketPurchaseIssue()
                    reportError(ISaleFlow.ErrorType.REQUEST_PAYMENT)
                }
                BaseOrderPaymentProvider.PaymentIssue.ORDER_DB_INVALID_STATE -> {
                    flowTracker.onMarketPurchaseIssue()
                    reportError(ISaleFlow.ErrorType.INVALID_STATE)
                }
                BaseOrderPaymentProvider.PaymentIssue.VENDOR_CONNECTION_ISSUE -> {
                    flowTracker.onMarketConnectionIssue()
                    requestAlternativePayments()
                }
                BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVALID_PAYMENT -> {
                    flowTracker.onMarketPurchaseIssue()
                    reportError(ISaleFlow.ErrorType.REQUEST_PAYMENT)
                }
                BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVALID_STATE -> {
                    flowTracker.onMarketPurchaseIssue()
                    reportError(ISaleFlow.ErrorType.INVALID_STATE)
                }
                // Unlike the connection cases, this and the inventory case call no tracker issue
                // method; only alternatives() runs, inside requestAlternativePayments.
                BaseOrderPaymentProvider.PaymentIssue.VENDOR_PAYMENT_UNAVAILABLE -> {
                    requestAlternativePayments()
                }
                BaseOrderPaymentProvider.PaymentIssue.VENDOR_UNSUPPORTED -> {
                    flowTracker.onMarketConnectionIssue()
                    requestAlternativePayments()
                }
                BaseOrderPaymentProvider.PaymentIssue.VENDOR_PENDING_PURCHASE -> {
                    flowTracker.onMarketPurchaseIssue()
                    reportError(ISaleFlow.ErrorType.PENDING_PURCHASE)
                }
                BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVENTORY_ERROR -> {
                    requestAlternativePayments()
                }
                else -> {}
            }
        }

        // Hands off to onOrderPayed even when payload is null; that method stores the payload and
        // then delivers the order.
        override fun onSuccess(payload: BaseOrderPaymentProvider.PaymentPayload?) {
            logInfo("PayOrderCallback for case $paymentProvider. onSuccess. " +
                "Payload: $payload")
            onOrderPayed(payload)
        }

    }

    /**
     * Consulted only when handleRestoredPurchases returns false; null means no error is reported.
     */
    protected open fun checkPurchaseError(
        purchases: List<Any>,
        unhandledPurchases: List<Any>
    ): ISaleFlow.ErrorType? {
        return null
    }

    /**
     * Called from onLifeCycleDestroy after the tracker has been told.
     */
    protected abstract fun onFlowDestroyed()

    /**
     * Starts payment on the current provider with the shared paymentCallback; without a provider
     * only the tracker step runs.
     */
    protected fun attachPaymentCallback() {
        flowTracker.pay()
        paymentProvider?.payForOrder(paymentCallback)
    }

    /**
     * Builds a provider from the stored request and starts payment. A missing request or provider
     * leads to INVALID_STATE, and the ORDER_PLACE_ERROR test case reports PLACE_ORDER and resets
     * instead of paying.
     */
    protected fun payForPurchase() {
        fun handleError(message: String) {
            logError(message)
            abortOnInvalidState()
        }

        fun handleTestCase() {
            logError("Place order error because of the TestCase")
            reportError(ISaleFlow.ErrorType.PLACE_ORDER)
            // Reset after the error, so the next purchase starts without a request or provider.
            resetState()
        }

        logInfo("Create PurchaseProvider and pay for purchase. Last request: $purchaseRequest")
        purchaseRequest?.let {
            paymentProvider = createPaymentProvider(
                it.orderId,
                it.serviceId,
                it.paymentType,
                it.productId,
                it.payloadVolume,
                it.renewable
            )
            logInfo("PaymentProvider for product: $paymentProvider")
            val provider = paymentProvider
            if (provider != null) {
                // "== true" treats a null testCases set the same as one without ORDER_PLACE_ERROR.
                if (provider.testCases?.contains(BaseOrderPaymentProvider.TestCase.ORDER_PLACE_ERROR) == true) {
                    handleTestCase()
                } else {
                    attachPaymentCallback()
                }
            } else {
                handleError("Payment provider unavailable.")
            }

        } ?: run { abortOnInvalidState() }
    }

    /**
     * Called by the registry when the owner saves state. A bundle is built only when the provider
     * returns its own state and nonNullElementsOrNull returns the seven request values. These are
     * cast by position, so the argument order above must match the indexes below. Otherwise an
     * empty Bundle is returned.
     */
    override fun saveState(): Bundle {
        logInfo("+++ [SavedInstance] OnSaveState of SavedStateRegistry Owner")
        paymentProvider?.saveState()?.let { providerState ->
            nonNullElementsOrNull(
                purchaseRequest?.orderId,
                purchaseRequest?.serviceId,
                purchaseRequest?.paymentType,
                purchaseRequest?.payloadVolume,
                purchaseRequest?.productId,
                purchaseRequest?.renewable,
                purchaseRequest?.isRawProduct,
            )?.let { values ->
                val flowState = SaveStateUtil.FlowState(
                    values[0] as String,
                    values[1] as String,
                    values[2] as IPaymentProviderFabric.PaymentType,
                    values[3] as Long,
                    values[4] as String,
                    values[5] as Boolean,
                    providerState,
                    values[6] as Boolean,
                )
                logInfo("+++ [SavedInstance] FlowState saved: $flowState")
                // Returns early with the bundle from SaveStateUtil; restoreFlowState reads the
                // same flow state back on ON_CREATE.
                return SaveStateUtil.saveFlowState(flowState)
            }
        }
        logInfo("+++ [SavedInstance] Payment provider doesn't created or doesn't has any state. Return empty Bundle")
        return Bundle()
    }

    /**
     * Отправка события о покупке в аналитику.
     */
    private fun sendPurchaseEvent(
        type: String?,
        payload: BaseOrderPaymentProvider.PaymentPayload
    ) {
        // Only the GOOGLE_PLAY payment type is reported. Any other type, including null, maps to
        // null and no event is sent.
        val eventPaymentType = when (type) {
            IInstantPayment.PaymentType.GOOGLE_PLAY.type -> "GooglePlay"
            else -> null
        }
        logInfo("Send purchase event from $eventPaymentType with payload $payload")
        // Revenue is sent twice, as text and as a number. The volume falls back to 0 without a
        // request, and a missing currency, receipt or signature becomes an empty string.
        eventPaymentType?.let { key ->
            analyticsManager.sendPurchaseEvent(
                PurchaseAnalyticsEndpoint.Product(
                    key,
                    payload.revenue.toString(),
                    payload.revenue,
                    payload.currency.orEmpty(),
                    purchaseRequest?.payloadVolume ?: 0L,
                    contentTypeValue(),
                    payload.receipt.orEmpty()
                ),
                AnalyticsManager.PurchaseInfo(payload.receipt.orEmpty(), payload.signature.orEmpty())
            )
        }
    }

    /**
     * Reports INVALID_STATE through reportError; the request and provider are left as they are.
     */
    protected fun abortOnInvalidState() {
        logError("Invalid state error. Abort and reset")
        flowTracker.onInternalIssue()
        reportError(ISaleFlow.ErrorType.INVALID_STATE)
    }

    /**
     * Delivers the paid order with the provider's order id, the given type and params, and
     * provideCallback handles the answer. The PAYED_NOT_PROVIDED test case skips the controller
     * and fails as a failed request would.
     */
    private fun sendOrder(
        paymentProvider: BaseOrderPaymentProvider,
        params: PaymentRequestParams,
        type: String
    ) {
        logInfo("Send order with controller")
        if (paymentProvider.testCases.contains(BaseOrderPaymentProvider.TestCase.PAYED_NOT_PROVIDED)) {
            logError("Payment provide error because of the TestCase")
            onPaymentRequestFailed("Test. Not provided because of connection")
        } else {
            controller.requestOrderService(paymentProvider.orderId, type, params, provideCallback)
        }
    }

    //
    // PROVIDE CALLBACK
    // Callback отправки оплаченного заказа через ServiceSalesController (см sendOrder)
    //
    private val provideCallback = object : PaymentV2Callback {

        // A successful delivery moves on to finalization, unless the PROVIDED_NOT_REPORTED test
        // case routes it to onError, which reports REQUEST_PAYMENT.
        override fun onSuccess() {
            logInfo("Payment for order provided. Case $paymentProvider")
            if (paymentProvider?.testCases
                    ?.contains(BaseOrderPaymentProvider.TestCase.PROVIDED_NOT_REPORTED) == true
            ) {
                logError("Purchase provided, not reported because of the TestCase")
                onError(null)
            } else {
                onPaymentProvided()
            }
        }

        // Every failure answer (error, rejection, not enough money) ends the same way: an
        // exception log, a tracker service issue and a REQUEST_PAYMENT error. processErrorInfo is
        // not read.
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            onPaymentRequestFailed("Error while requesting payment. Case $paymentProvider")
        }

        // requestOrderService tells no already-provided outcome; a rejected payment fails.
        override fun onPaymentRejected() {
            onPaymentRequestFailed("Payment for order rejected. Case $paymentProvider")
        }

        override fun onPaymentRequired() {
            // You don't have enough money for this transaction
            onPaymentRequestFailed("Not enough money to provide payment for order. Case $paymentProvider")
        }

    }

    /**
     * The subclass builds the request for one product; returning null makes purchase() report
     * INVALID_STATE.
     */
    protected abstract fun createPurchaseRequest(
        product: Product,
        payload: Payload,
        advancedPayment: Boolean,
        isRawProduct: Boolean,
    ): PurchaseRequest?

    final override fun purchase(
        product: Product,
        payload: Payload,
        isRawProduct: Boolean,
        advancedPayment: Boolean
    ) {
        logInfo("Purchase request for product: $product")
        logInfo("Only advanced payment: $advancedPayment")
        // Ignores a second purchase while one is running; any other status, or none yet, lets it
        // through. PURCHASING is dispatched before the request is built, so a repeat call made
        // during creation is ignored too.
        if (purchaseStatus.value == ISaleFlow.PurchaseStatus.PURCHASING) {
            logError("Ignore duplicated purchase request")
            return
        }
        purchaseStatus.dispatch(ISaleFlow.PurchaseStatus.PURCHASING)

        val incomeRequest = createPurchaseRequest(
            product,
            payload,
            advancedPayment,
            isRawProduct
        )
        // The request is stored before startPurchase, so onOrderPlaced, called later by the
        // subclass, finds it.
        incomeRequest?.let {
            purchaseRequest = it
            startPurchase(it.orderId, product, payload)
        } ?: run {
            abortOnInvalidState()
        }

    }

    /**
     * The subclass places the order for orderId and must later call onOrderPlaced or
     * onPlaceOrderError.
     */
    protected abstract fun startPurchase(
        orderId: String,
        product: Product,
        payload: Payload
    )

    /**
     * Subclass hook that runs last in resetState, after the provider and request are cleared.
     */
    protected abstract fun onStateReset()

    /**
     * Releases the provider and forgets the request; purchaseStatus, purchaseError and
     * paymentPayload are not changed.
     */
    protected fun resetState() {
        logInfo("Do state reset.")
        paymentProvider?.reset()
        paymentProvider = null
        purchaseRequest = null
        onStateReset()
    }

    /**
     * Asks the controller to offer alternatives for the current order. Both success and error end
     * in PAYMENT_INVALID, so the purchase never continues from here. Without a request the error
     * is reported at once, with an internal issue for the tracker.
     */
    private fun requestAlternativePayments() {
        logInfo("Request alternative payments notice...")
        val request = purchaseRequest
        if (request == null) {
            logInfo("There is no actual request. Post Error")
            flowTracker.onInternalIssue()
            reportError(ISaleFlow.ErrorType.PAYMENT_INVALID)
        } else {
            flowTracker.alternatives()
            val callback = object : ApiCallback {
                override fun onSuccess() {
                    logInfo("Alternative payments requested")
                    reportError(ISaleFlow.ErrorType.PAYMENT_INVALID)
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    logError("Error to request alternative payments")
                    reportError(ISaleFlow.ErrorType.PAYMENT_INVALID)
                }
            }
            controller.requestAlternativePayments(request.orderId, callback)
        }
    }

    /**
     * purchaseError is assigned first so that it already holds the issue when ERROR is dispatched.
     */
    protected fun reportError(issue: ISaleFlow.ErrorType) {
        logError("On purchase error with issue $issue")
        purchaseError = issue
        purchaseStatus.dispatch(ISaleFlow.PurchaseStatus.ERROR)
    }

    fun onPlaceOrderError() {
        logInfo("Order place error.")
        flowTracker.onOrderPlaceIssue()
        reportError(ISaleFlow.ErrorType.PLACE_ORDER)
    }

    /**
     * Routes a placed order three ways, checked in order. A raw Google Play product in a Google
     * Play build asks for alternatives. A type the fabric can't provide, or a request with
     * advancedPayment, emits ADVANCED. Otherwise payment starts. Example: type GOOGLE_PLAY,
     * isRawProduct false, the fabric can provide it, advancedPayment false, so payForPurchase
     * runs.
     */
    fun onOrderPlaced() {
        logInfo("Order placed. Continue with request: $purchaseRequest")
        val request = purchaseRequest

        if (request == null) {
            abortOnInvalidState()
            return
        }
        if (request.paymentType == IPaymentProviderFabric.PaymentType.GOOGLE_PLAY
            && BuildFlags.FOR_GOOGLE_PLAY
            && request.isRawProduct
        ) {
            logInfo("This is RAW Order for GooglePlay Purchase. Close with AltNotice")
            requestAlternativePayments()
        } else if (requiresAdvancedPayment(request.paymentType, request.isRawProduct)
            || request.advancedPayment
        ) {
            logInfo("This product with advanced payment.")
            flowTracker.onGoAdvanced()
            purchaseStatus.dispatch(ISaleFlow.PurchaseStatus.ADVANCED)
        } else {
            logInfo("This product can be provided now. Pay for it...")
            payForPurchase()
        }
    }

    /**
     * The receipt is only logged; SUCCEED is the sole success status the flow emits.
     */
    protected fun completeWithReceipt(receipt: String) {
        logInfo("Complete with $paymentProvider")
        logInfo("Purchase receipt: $receipt")
        flowTracker.onPurchased()
        purchaseStatus.dispatch(ISaleFlow.PurchaseStatus.SUCCEED)
    }

    /**
     * The result comes only from the fabric's canBeProvided; it is true when the type can't be
     * provided now.
     */
    protected fun requiresAdvancedPayment(
        requestPaymentType: IPaymentProviderFabric.PaymentType,
        isRawProduct: Boolean
    ): Boolean {
        return !paymentFabric.canBeProvided(requestPaymentType)
    }

    /**
     * Rebuilds the flow after recreation. It stores the request, recreates the provider, emits
     * PURCHASING again and lets the provider restore its own state with paymentCallback, so a
     * result arriving afterwards continues the normal path. If the fabric gives no provider,
     * startFresh runs with an error message and the rebuilt request stays stored.
     */
    private fun restoreRequest(
        orderId: String,
        serviceId: String,
        paymentType: IPaymentProviderFabric.PaymentType,
        volume: Long,
        productId: String?,
        renewable: Boolean,
        isRawProduct: Boolean,
        providerState: Bundle,
    ) {
        logInfo(
            "[SavedInstance] Restore request for '$serviceId' with paymentType=$paymentType, productId=" +
                "$productId for order #$orderId"
        )
        // advancedPayment is always false here because saveState does not store it.
        purchaseRequest = PurchaseRequest(
            orderId,
            serviceId,
            paymentType,
            volume,
            false,
            renewable,
            productId,
            isRawProduct
        )
        // Calls the fabric directly, with volume before productId, the same order the fabric takes
        // in createPaymentProvider below.
        paymentFabric.createPaymentProvider(orderId, serviceId, paymentType, volume, productId, renewable)?.let { provider ->
            logInfo("[SavedInstance] Restore purchase request with PaymentProvider: $provider")
            purchaseStatus.dispatch(ISaleFlow.PurchaseStatus.PURCHASING)
            provider.restoreState(providerState, paymentCallback)
            paymentProvider = provider
        } ?: run {
            startFresh(null, "Restore PaymentProvider Unavailable")
        }
    }

    /**
     * Thin wrapper over the fabric. Its own parameters put marketProductId before volume, while
     * the fabric call takes volume first.
     */
    protected fun createPaymentProvider(
        orderId: String,
        serviceId: String,
        paymentType: IPaymentProviderFabric.PaymentType,
        marketProductId: String?,
        volume: Long,
        renewable: Boolean
    ): BaseOrderPaymentProvider? {
        return paymentFabric.createPaymentProvider(
            orderId,
            serviceId,
            paymentType,
            volume,
            marketProductId,
            renewable
        )
    }

    /**
     * Last step of the chain: a finalized order emits SUCCEED, and a finalize failure reports
     * FINALIZE_ERROR.
     */
    private val finalizeCallback = object : BaseOrderPaymentProvider.FinalizeCallback {
        override fun onFinalized() {
            logInfo("On order finalized. Purchase completed!")
            completeWithReceipt("")
        }

        override fun onFinalizeError() {
            logException("Can't finalize order")
            flowTracker.onMarketFinalizeIssue()
            reportError(ISaleFlow.ErrorType.FINALIZE_ERROR)
        }

    }

    private fun finalizePurchase(paymentProvider: BaseOrderPaymentProvider) {
        logInfo("Finalize purchase with case $paymentProvider")
        paymentProvider.finalizeOrder(finalizeCallback)
    }

    /**
     * Called from provideCallback on success; without a provider nothing further is emitted.
     */
    protected fun onPaymentProvided() {
        logInfo("Payment for order was requested with API. Finalize order")
        paymentProvider?.let { finalizePurchase(it) }
    }

    /**
     * Shared end for every failed delivery of a paid order.
     */
    private fun onPaymentRequestFailed(message: String) {
        logException(message)
        flowTracker.onServiceProvideIssue()
        reportError(ISaleFlow.ErrorType.REQUEST_PAYMENT)
    }

    /**
     * The payload is stored first, so lastPurchasePayload holds it even if delivery can't start.
     * safeLet needs the provider, its params and its specific type; with all three it sends the
     * analytics event when a payload exists and then delivers the order, otherwise it reports
     * UNKNOWN.
     */
    protected fun onOrderPayed(
        payload: BaseOrderPaymentProvider.PaymentPayload?
    ) {
        logInfo("Order was payed. Provide Service")
        logInfo("Payload was: $payload")
        this.paymentPayload = payload
        safeLet(
            paymentProvider,
            paymentProvider?.paymentRequestParams,
            paymentProvider?.specificPaymentType
        ) { provider, params, type ->
            payload?.let { sendPurchaseEvent(type, it) }
            sendOrder(provider, params, type)
        } ?: run {
            logException("Can't provide purchased order because flow in invalid state")
            flowTracker.onInternalIssue()
            reportError(ISaleFlow.ErrorType.UNKNOWN)
        }
    }

    protected fun logInfo(message: String) {
        Logger.info(logTag, message)
    }

    protected fun logError(message: String) {
        Logger.error(logTag, message)
    }

    /**
     * Wraps the message in an IllegalStateException so Logger.exception receives a throwable; it
     * is not thrown.
     */
    protected fun logException(message: String) {
        Logger.exception(logTag, IllegalStateException(message))
    }

    /**
     * Mutable state shared by the flow and its subclasses.
     */
    data class ClientState(
        var created: Boolean = false,
        var showcaseRequested: Boolean = false,
        var isMarketUnavailable: Boolean = false
    ) {
        /**
         * Ready only once the owner is created and a showcase has been requested;
         * isMarketUnavailable plays no part.
         */
        val isReady get() = created && showcaseRequested
    }

}
