/*
 * Runs a single product purchase as a chain of callbacks, with subclasses filling in the
 * product-specific steps. purchase() builds a PurchaseRequest and calls the subclass placeOrder,
 * which reports back through onOrderPlaced or onOrderPlaceError. From there the flow either posts
 * ADVANCED or creates a payment provider from paymentFabric and pays. A successful payment goes on
 * to a service request on ServiceSalesController, then to order finalization, and ends in SUCCEED.
 * Every outcome reaches observers through purchaseStatusData, with the error cause held in
 * purchaseError. purchaseRequest and paymentProvider are shared by every step, are saved through
 * the SavedStateRegistry and are rebuilt when a lifecycle owner is created again.
 */
package ru.lorrevio.client.core_module.products.flow

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.core_module.products.flow.ISaleFlow.ErrorType
import ru.lorrevio.client.core_module.products.flow.ISaleFlow.PurchaseStatus
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider.PaymentIssue.*
import ru.lorrevio.client.core_module.products.showcase.IInstantPayment
import ru.lorrevio.client.v2.analytics.appsflyer.ContentTypeParamValue
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.PurchaseAnalyticsEndpoint
import unnamed.AppPreferences
import unnamed.BooleanConstants
import unnamed.DispatcherBase
import unnamed.FlowTrace
import unnamed.Logger
import unnamed.MutableLoadingLiveData
import unnamed.PaymentFabric
import unnamed.BillingGateway.PaymentType
import unnamed.PaymentTracer
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PurchaseListener
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ResultCallback
import unnamed.PaymentV2Callback
import unnamed.TariffOwner
import unnamed.nonNullElementsOrNull
import ru.lorrevio.client.util.notNull as withProvider

/**
 * Subclasses supply traceTag, contentType, the purchase request, order placement, startFresh,
 * doReset and onDestroy. The base class implements SavedStateProvider so that the registry can
 * call saveState() on it directly.
 */
abstract class ProductSaleFlow<Product : TariffOwner, Payload : DispatcherBase>(
    private val paymentFabric: PaymentFabric,
    private val salesController: ServiceSalesController,
    private val analytics: AnalyticsManager,
    private val settings: AppPreferences,
    tracer: PaymentTracer
) : ISaleFlow<Product, Payload>, LifecycleObserver, SavedStateRegistry.SavedStateProvider {

    /**
     * The tag is built from the runtime class, so each concrete flow logs under its own subclass
     * name.
     */
    open val logTag: String
        get() = "[Billing] ${this.javaClass.simpleName}"

    /**
     * The tracer constructor argument is used only here; every later trace call goes through this
     * FlowTrace.
     */
    var trace = FlowTrace(traceTag + "ProductFlow", tracer)
    abstract val traceTag: String

    /**
     * Passed to payForOrder for a new payment and to provider.restoreState for a restored one, so
     * both paths report their results here.
     */
    private val paymentCallback = object : BaseOrderPaymentProvider.PayOrderCallback {

        // A cancel posts CANCELLED without touching purchaseError, which keeps whatever value it
        // had before.
        override fun onCancelled() {
            log("PayOrderCallback for case $paymentProvider. onCancelled")
            trace.onCancelled()
            purchaseStatusData.postValue(PurchaseStatus.CANCELLED)
        }

        override fun onFailed(issue: BaseOrderPaymentProvider.PaymentIssue) {
            log("PayOrderCallback failed. Issue: $issue")
            // Connection, unsupported, unavailable and inventory issues all go to
            // requestAlternativePayments, which always ends in PAYMENT_INVALID. The remaining
            // issues post their own error type. VENDOR_PAYMENT_UNAVAILABLE and
            // VENDOR_INVENTORY_ERROR record no trace event.
            when (issue) {
                // for unknown errors
                UNKNOWN -> {
                    trace.onMarketPurchaseIssue()
                    onPurchaseError(ErrorType.REQUEST_PAYMENT)
                }
                VENDOR_CONNECTION_ISSUE -> {
                    trace.onMarketConnectionIssue()
                    requestAlternativePayments()
                }
                VENDOR_INVALID_STATE -> {
                    trace.onMarketPurchaseIssue()
                    onPurchaseError(ErrorType.INVALID_STATE)
                }
                VENDOR_UNSUPPORTED -> {
                    trace.onMarketConnectionIssue()
                    requestAlternativePayments()
                }
                VENDOR_INVALID_PAYMENT -> {
                    trace.onMarketPurchaseIssue()
                    onPurchaseError(ErrorType.REQUEST_PAYMENT)
                }
                ORDER_DB_INVALID_STATE -> {
                    trace.onMarketPurchaseIssue()
                    onPurchaseError(ErrorType.INVALID_STATE)
                }
                VENDOR_PAYMENT_UNAVAILABLE -> requestAlternativePayments()
                VENDOR_INVENTORY_ERROR -> requestAlternativePayments()
                VENDOR_PENDING_PURCHASE -> {
                    trace.onMarketPurchaseIssue()
                    onPurchaseError(ErrorType.PENDING_PURCHASE)
                }
            }
        }

        // The payload may be null here; onOrderPayed then skips the analytics event but still
        // requests the service.
        override fun onSuccess(payload: BaseOrderPaymentProvider.PaymentPayload?) {
            log("PayOrderCallback for case $paymentProvider. onSuccess. Payload: $payload")
            onOrderPayed(payload)
        }

        // The result is posted to restoredPurchaseData and is also returned to the provider. On
        // failure, the subclass decides through notifyIfRestoreFailed whether an error is posted
        // at all.
        override fun onPurchasesRestored(
            handledPurchases: List<Any>,
            unhandledPurchases: List<Any>
        ): Boolean {

            log("Some purchases was restored: ${handledPurchases.joinToString()}")

            val isSucceeded = continueAfterRestore(handledPurchases, unhandledPurchases)

            restoredPurchaseData.postValue(isSucceeded)

            if (isSucceeded.not()) {
                notifyIfRestoreFailed(handledPurchases, unhandledPurchases)?.also { type ->
                    onPurchaseError(type)
                }
            }

            return isSucceeded
        }
    }

    /**
     * The last step of the chain, reached only from finalizePurchase after the service has been
     * provided.
     */
    private val finalizeCallback = object : BaseOrderPaymentProvider.FinalizeCallback {
        override fun onFinalized() {
            log("On order finalized. Purchase completed!")
            // No receipt is available at this point, so an empty string is passed, and
            // onSaleFlowCompleted only logs it.
            onSaleFlowCompleted("")
        }

        override fun onFinalizeError() {
            logstatee("Can't finalize order")
            trace.onMarketFinalizeIssue()
            onPurchaseError(ErrorType.FINALIZE_ERROR)
        }
    }

    // ServiceSalesController.requestOrderService's outcomes: success, rejected, payment required
    // (not enough money), or another error.
    private val serviceCallback = object : PaymentV2Callback {
        // Rejection, missing money and other errors all end in REQUEST_PAYMENT through
        // onServiceProvideError. Their messages differ only in the log.
        override fun onPaymentRejected() {
            onServiceProvideError("Payment for order rejected. Case $paymentProvider")
        }

        override fun onPaymentRequired() {
            onServiceProvideError("Not enough money to provide payment for order. Case $paymentProvider")
        }

        // processErrorInfo is ignored, and a null value takes the same path as any other error.
        override fun onError(processErrorInfo: ProcessErrorInfo?) {
            onServiceProvideError("Error while requesting payment. Case $paymentProvider")
        }

        // Only this branch leads on to finalizing the order.
        override fun onSuccess() {
            log("Payment for order provided. Case $paymentProvider")

            // testCase
            if (paymentProvider?.testCases
                    ?.contains(BaseOrderPaymentProvider.TestCase.PROVIDED_NOT_REPORTED) == true
            ) {
                loge("Purchase provided, not reported because of the TestCase")
                // The PROVIDED_NOT_REPORTED test case sends a successful service request down the
                // error path, so finalizeOrder is never called.
                onError(null)
                return
            }

            onServiceProvided()
        }
    }

    abstract val contentType: ContentTypeParamValue

    /**
     * Built either by the subclass through constructPurchaseRequest or by restoreInstanceState.
     * The restored copy always has advancedPayment set to false.
     */
    data class PurchaseRequest(
        val orderId: String,
        val serviceId: String,
        val paymentType: PaymentType,
        val payloadVolume: Long,

        // DO WE NEED IT HERE? VS. Arguments?
        val advancedPayment: Boolean,
        val renewable: Boolean,
        val productId: String?,
        val isRawProduct: Boolean
    )

    /**
     * Within this class, only created is written: it becomes true on ON_CREATE and false on
     * ON_DESTROY of the bound owner.
     */
    data class ClientState(
        var created: Boolean = false,
        var showcaseRequested: Boolean = false,
        var isMarketUnavailable: Boolean = false
    ) {

        val isCreatedAndShowcaseRequested: Boolean
            get() = created && showcaseRequested
    }

    /**
     * log writes at verbose level, loge at debug level, and logstatee reports an
     * IllegalStateException carrying the message instead of a plain line.
     */
    fun log(message: String): Unit = Logger.v(logTag, message)
    fun loge(message: String): Unit = Logger.d(logTag, message)
    fun logstatee(message: String): Unit = Logger.logException(logTag, IllegalStateException(message))

    // Todo: Make it cancellable, right on error match with purchase
    fun reset() {
        log("Do state reset.")
        this.paymentProvider?.reset()
        this.paymentProvider = null
        this.purchaseRequest = null

        doReset()
    }

    /**
     * Method for cleaning up the flow's own state on reset.
     */
    abstract fun doReset()

    val clientRequestState = ClientState()

    /**
     * Written in onOrderPayed before the service is requested, even when the payload is null.
     */
    var lastPurchasePayload: BaseOrderPaymentProvider.PaymentPayload? = null
        private set
    protected var purchaseRequest: PurchaseRequest? = null
    protected var paymentProvider: BaseOrderPaymentProvider? = null

    /**
     * Starts as null. purchase() compares its current value with PURCHASING to drop a duplicate
     * request.
     */
    protected val purchaseStatusData = MutableLoadingLiveData<PurchaseStatus>(null)
    override val purchaseStatus: LiveData<PurchaseStatus>
        get() = purchaseStatusData

    protected val restoredPurchaseData = MutableLoadingLiveData<Boolean>(null)
    override val restoredPurchase: LiveData<Boolean>
        get() = restoredPurchaseData

    /**
     * Returns the same LiveData object as restoredPurchase, so it changes only when
     * onPurchasesRestored posts.
     */
    override val isPurchasing: LiveData<Boolean>
        get() = restoredPurchase

    /**
     * Set only in onPurchaseError, and always before ERROR is posted, so an observer that reads it
     * on ERROR sees the latest cause.
     */
    final override var purchaseError: ErrorType = ErrorType.UNKNOWN
        private set

    /**
     * A null result makes purchase() post INVALID_STATE through onStateError without placing an
     * order.
     */
    abstract fun constructPurchaseRequest(
        product: Product,
        payload: Payload,
        advancedPayment: Boolean,
        isRawProduct: Boolean
    ): PurchaseRequest?

    open fun continueAfterRestore(
        purchases: List<Any>,
        unhandledPurchases: List<Any>
    ): Boolean = true

    /**
     * The default null means a failed restore posts nothing beyond restoredPurchaseData=false.
     */
    open fun notifyIfRestoreFailed(
        purchases: List<Any>,
        unhandledPurchases: List<Any>
    ): ErrorType? = null

    abstract fun onDestroy()

    /**
     * The implementation is expected to answer with onOrderPlaced or onOrderPlaceError. Until it
     * does, the status stays PURCHASING.
     */
    abstract fun placeOrder(orderId: String, product: Product, payload: Payload)

    /**
     * Posts PLACE_ORDER and keeps the current request and provider.
     */
    fun onOrderPlaceError() {
        log("Order place error.")

        trace.onOrderPlaceIssue()
        onPurchaseError(ErrorType.PLACE_ORDER)
    }

    /**
     * Takes one of three routes. A raw GooglePlayPayment product goes to alternative payments. A
     * payment type that the fabric reports as available, together with advancedPayment=false, goes
     * to createAndProvide. Anything else posts ADVANCED. For example, an available card type with
     * advancedPayment=true posts ADVANCED. A missing request posts INVALID_STATE.
     */
    fun onOrderPlaced() {
        log("Order placed. Continue with request: $purchaseRequest")
        purchaseRequest?.also {

            if (it.paymentType == PaymentType.GooglePlayPayment && BooleanConstants.TRUE && it.isRawProduct) {
                log("This is RAW Order for GooglePlay Purchase. Close with AltNotice")
                requestAlternativePayments()
                return
            }

            // isAdvanced is the negation of paymentFabric.isPaymentTypeAvailable. Both it and the
            // caller's advancedPayment flag must be false before the payment starts.
            if (!isAdvanced(it.paymentType, it.isRawProduct) && !it.advancedPayment) {
                log("This product can be provided now. Pay for it...")
                createAndProvide()
            } else {
                log("This product with advanced payment.")
                trace.onGoAdvanced()
                purchaseStatusData.postValue(PurchaseStatus.ADVANCED)
            }
        } ?: onStateError()
    }

    /**
     * The error is stored before ERROR is posted so that the observer can read the cause.
     */
    fun onPurchaseError(issue: ErrorType) {
        loge("On purchase error with issue $issue")
        purchaseError = issue
        purchaseStatusData.postValue(PurchaseStatus.ERROR)
    }

    /**
     * The receipt is only logged. SUCCEED is posted whatever its value.
     */
    fun onSaleFlowCompleted(receipt: String) {
        log("Complete with $paymentProvider")
        log("Purchase receipt: $receipt")

        trace.onPurchased()
        purchaseStatusData.postValue(PurchaseStatus.SUCCEED)
    }

    // Check that it's call multiple
    fun onServiceProvided() {
        log("Payment for order was requested with API. Finalize order")
        paymentProvider?.also(::finalizePurchase)
    }

    /**
     * The service is requested only when the provider, its paymentRequestParams and its
     * specificPaymentType are all available. A null result from withProvider is treated as an
     * invalid flow and posts UNKNOWN.
     */
    fun onOrderPayed(payload: BaseOrderPaymentProvider.PaymentPayload?) {
        log("Order was payed. Provide Service")
        log("Payload was: $payload")
        lastPurchasePayload = payload

        val provided = withProvider(
            paymentProvider,
            paymentProvider?.paymentRequestParams,
            paymentProvider?.specificPaymentType
        ) { paymentProvider, requestParams, serviceType ->
            providePurchasedService(payload, this, paymentProvider, requestParams, serviceType)
        }

        if (provided == null) {
            logstatee("Can't provide purchased order because flow in invalid state")
            trace.onInternalIssue()
            onPurchaseError(ErrorType.UNKNOWN)
        }
    }

    /**
     * Hands finalizeCallback to the provider, which answers with onFinalized or onFinalizeError.
     */
    private fun finalizePurchase(paymentProvider: BaseOrderPaymentProvider) {
        log("Finalize purchase with case $paymentProvider")
        paymentProvider.finalizeOrder(finalizeCallback)
    }

    /**
     * Only the GOOGLE_PLAY payment type maps to a provider name. For any other type the name stays
     * null, so the event is only logged and never sent.
     */
    private fun sendPurchaseStat(
        type: String,
        payload: BaseOrderPaymentProvider.PaymentPayload
    ) {
        val providerName = when (type) {
            IInstantPayment.PaymentType.GOOGLE_PLAY.type -> "GooglePlay"
            else -> null
        }

        log("Send purchase event from $providerName with payload $payload")

        // The revenue is passed both as text and as a number. A missing currency, receipt or
        // signature becomes an empty string, and a missing request gives a volume of 0.
        if (providerName != null) {
            analytics.sendPurchaseEvent(
                PurchaseAnalyticsEndpoint.Product(
                    providerName,
                    payload.revenue.toString(),
                    payload.revenue,
                    payload.currency.orEmpty(),
                    purchaseRequest?.payloadVolume ?: 0L,
                    contentType,
                    payload.receipt.orEmpty()
                ),
                AnalyticsManager.PurchaseInfo(payload.receipt.orEmpty(), payload.signature.orEmpty())
            )
        }
    }

    /**
     * bindWithView and restoreState both come down to the same lifecycle binding. Each call adds a
     * new observer to the owner.
     */
    override fun bindWithView(stateRegistryOwner: SavedStateRegistryOwner) {
        bindWithLifecycle(stateRegistryOwner)
    }

    override fun restoreState(stateRegistryOwner: SavedStateRegistryOwner) {
        bindWithView(stateRegistryOwner)
    }

    /**
     * On ON_CREATE, the flow registers itself as the state provider and then tries to rebuild an
     * earlier purchase from the restored bundle. It calls startFresh when no bundle exists or the
     * bundle cannot be parsed.
     */
    private fun bindWithLifecycle(stateRegistryOwner: SavedStateRegistryOwner) {
        log("[SavedInstance] Bind with savedStateRegistry: ${stateRegistryOwner.savedStateRegistry}")

        stateRegistryOwner.lifecycle.addObserver(LifecycleEventObserver { /*source*/_, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                log("+++ [SavedInstance] OnCreate of LifeCycle Owner")
                clientRequestState.created = true

                // The key depends only on the runtime class name, so a class named FooFlow
                // registers as "SavedInstanceState.of.FooFlow".
                val key = "SavedInstanceState.of.${this::class.java.simpleName}"
                stateRegistryOwner.savedStateRegistry.registerSavedStateProvider(key, this)

                // The consume call comes after the registration under the same key, which is the
                // key that saveState output is stored under.
                val savedState = stateRegistryOwner.savedStateRegistry.consumeRestoredStateForKey(key)
                if (savedState != null) {
                    log("[SavedInstance] Consume saved state registry: $savedState")

                    val state = ProductFlowState.restoreFlowState(savedState)

                    if (state != null) {
                        log("[SavedInstance] Restored flow state: $state")

                        // to verify if we will never restore, means abort
                        trace.restore()

                        restoreInstanceState(
                            state.orderId,
                            state.serviceId,
                            state.paymentType,
                            state.productVolume,
                            state.marketProductId,
                            state.renewable,
                            state.isRawProduct,
                            state.providerSavedState
                        )

                    } else {
                        startFresh("[SavedInstance] There is no saved registry for Flow")
                    }
                } else {
                    startFresh("[SavedInstance] There is no saved registry for Flow")
                }
            }

            // Marks the client as no longer created and then lets the subclass release its
            // resources. The saved-state provider registration is not removed here.
            if (event == Lifecycle.Event.ON_DESTROY) {
                log("+++ OnDestroy")

                clientRequestState.created = false
                trace.onDestroyed()
                onDestroy()
            }
        })
    }

    /**
     * Called with a message when there is nothing to restore, or with a null message and an error
     * message when the provider cannot be rebuilt.
     */
    abstract fun startFresh(message: String?, errorMessage: String? = null)

    /**
     * Rebuilds the request and the provider from the saved values. The provider's own bundle is
     * then replayed with paymentCallback, so any restored payment result continues through the
     * usual callbacks.
     */
    private fun restoreInstanceState(
        orderId: String,
        serviceId: String,
        paymentType: PaymentType,
        volume: Long,
        productId: String?,
        renewable: Boolean,
        isRawProduct: Boolean,
        providerSavedState: Bundle
    ) {
        log(
            "[SavedInstance] Restore request for '${serviceId}' with paymentType=${paymentType}," +
                    " productId=${productId} for order #${orderId}"
        )

        this.purchaseRequest =
            PurchaseRequest(orderId, serviceId, paymentType, volume, false, renewable, productId, isRawProduct)

        paymentFabric.createOrderPaymentProvider(
            orderId,
            serviceId,
            paymentType,
            volume,
            productId,
            renewable
        )?.also { provider ->
            log("[SavedInstance] Restore purchase request with PaymentProvider: $provider")

            // PURCHASING is posted before the provider restores, so observers see the purchase as
            // in progress. The provider reference is stored only after restoreState returns.
            purchaseStatusData.postValue(PurchaseStatus.PURCHASING)
            provider.restoreState(providerSavedState, paymentCallback)
            this.paymentProvider = provider
        } ?: startFresh(null, "Restore PaymentProvider Unavailable")
    }

    /**
     * Entry point for a new purchase. It is final, so subclasses customise only the request
     * construction and order placement.
     */
    final override fun purchase(
        product: Product,
        payload: Payload,
        isRawProduct: Boolean,
        advancedPayment: Boolean
    ) {
        log("Purchase request for product: $product")
        log("Only advanced payment: $advancedPayment")

        // The value is set synchronously rather than posted, so a second call right after the
        // first already sees PURCHASING. Once any later status has been posted, a new purchase is
        // accepted.
        if (purchaseStatusData.value == PurchaseStatus.PURCHASING) {
            loge("Ignore duplicated purchase request")
            return
        }
        purchaseStatusData.value = PurchaseStatus.PURCHASING

        constructPurchaseRequest(product, payload, advancedPayment, isRawProduct)?.also {
            purchaseRequest = it
            placeOrder(it.orderId, product, payload)
        } ?: onStateError()
    }

    /**
     * Creates the provider for the stored request and starts the payment. A missing request or a
     * provider the fabric cannot create posts INVALID_STATE.
     */
    private fun createAndProvide() {
        log("Create PurchaseProvider and pay for purchase. Last request: $purchaseRequest")
        purchaseRequest?.also {
            paymentProvider = createPaymentProvider(
                it.orderId,
                it.serviceId,
                it.paymentType,
                it.productId,
                it.payloadVolume,
                it.renewable
            )
            log("PaymentProvider for product: $paymentProvider")

            // The run block returns from createAndProvide, not just from the block, so the payment
            // is never started without a provider.
            paymentProvider ?: run {
                loge("Payment provider unavailable.")
                onStateError()
                return
            }

            // testCase
            if (paymentProvider?.testCases
                    ?.contains(BaseOrderPaymentProvider.TestCase.ORDER_PLACE_ERROR) == true
            ) {
                loge("Place order error because of the TestCase")
                onPurchaseError(ErrorType.PLACE_ORDER)
                reset()
                return
            }

            payForService()

        } ?: onStateError()
    }

    /**
     * The fabric takes the volume before the product id, which is the reverse of this method's own
     * parameter order.
     */
    private fun createPaymentProvider(
        orderId: String,
        serviceId: String,
        paymentType: PaymentType,
        marketProductId: String?,
        volume: Long,
        renewable: Boolean
    ): BaseOrderPaymentProvider? {
        return paymentFabric.createOrderPaymentProvider(
            orderId,
            serviceId,
            paymentType,
            volume,
            marketProductId,
            renewable
        )
    }

    /**
     * For raw product without paymentType or for not available in showcase payment support
     */
    private fun isAdvanced(requestPaymentType: PaymentType, isRawProduct: Boolean): Boolean =
        !paymentFabric.isPaymentTypeAvailable(requestPaymentType, isRawProduct)

    /**
     * Reports the message as an exception and posts REQUEST_PAYMENT.
     */
    private fun onServiceProvideError(message: String) {
        logstatee(message)

        trace.onServiceProvideIssue()
        onPurchaseError(ErrorType.REQUEST_PAYMENT)
    }

    /**
     * Posts INVALID_STATE. The request and provider stay as they are until reset() is called.
     */
    private fun onStateError() {
        loge("Invalid state error. Abort and reset")
        trace.onInternalIssue()
        onPurchaseError(ErrorType.INVALID_STATE)
    }

    /**
     * The trace records the payment step even when paymentProvider is null and no payment is
     * started.
     */
    private fun payForService() {
        trace.pay()
        paymentProvider?.also { it.payForOrder(paymentCallback) }
    }

    /**
     * type is the provider's specificPaymentType, handed through from onOrderPayed. It is sent
     * together with the order id and params, and the answer arrives in serviceCallback.
     */
    private fun provideService(
        paymentProvider: BaseOrderPaymentProvider,
        params: PaymentRequestParams,
        type: String
    ) {
        log("Send order with controller")

        // testCase
        if (paymentProvider.testCases
                .contains(BaseOrderPaymentProvider.TestCase.PAYED_NOT_PROVIDED)
        ) {
            loge("Payment provide error because of the TestCase")
            onServiceProvideError("Test. Not provided because of connection")
            return
        }

        salesController.requestOrderService(
            paymentProvider.orderId,
            type,
            params,
            serviceCallback
        )
    }

    /**
     * Asks the sales controller for alternative payments on the current order. Both callback
     * outcomes post PAYMENT_INVALID, so this path always ends in an error status.
     */
    private fun requestAlternativePayments() {
        log("Request alternative payments notice...")

        // Without a request there is no order id to send. PAYMENT_INVALID is posted right away,
        // and trace.alternatives is not recorded.
        if (purchaseRequest == null) {
            log("There is no actual request. Post Error")

            trace.onInternalIssue()
            onPurchaseError(ErrorType.PAYMENT_INVALID)
            return
        }

        trace.alternatives()
        purchaseRequest?.also {
            salesController.requestAlternativePayments(
                it.orderId,
                object : ResultCallback {
                    override fun onSuccess() {
                        log("Alternative payments requested")

                        onPurchaseError(ErrorType.PAYMENT_INVALID)
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo?) {
                        loge("Error to request alternative payments")

                        onPurchaseError(ErrorType.PAYMENT_INVALID)
                    }
                })
        }
    }

    /**
     * providePurchasedService lives in the companion but reaches the flow's private members
     * through the flow argument.
     */
    companion object {

        /**
         * Request service
         */
        fun providePurchasedService(
            payload: BaseOrderPaymentProvider.PaymentPayload?,
            flow: ProductSaleFlow<*, *>,
            provider: BaseOrderPaymentProvider,
            params: PaymentRequestParams,
            type: String
        ) {
            // The analytics event is sent before the service request, and only when a payload
            // exists.
            payload?.also {
                flow.sendPurchaseStat(
                    type,
                    it
                )
            }

            flow.provideService(provider, params, type)
        }
    }

    /**
     * To store state
     */
    override fun saveState(): Bundle {
        // The values are read back by index in the order they were passed to
        // nonNullElementsOrNull, so the two lists must be changed together. isRawProduct comes
        // last in FlowState, after the provider bundle.
        log("+++ [SavedInstance] OnSaveState of SavedStateRegistry Owner")

        // State is written only when a provider exists and returns its own bundle, and a request
        // is present.
        paymentProvider?.also { provider ->
            provider.saveState()?.also { providerSavedState ->
                purchaseRequest?.let {
                    nonNullElementsOrNull(
                        it.orderId,
                        it.serviceId,
                        it.paymentType,
                        it.payloadVolume,
                        it.productId,
                        it.renewable,
                        it.isRawProduct
                    )
                }?.let { values ->

                    val stateToSave = ProductFlowState.FlowState(
                        values[0] as String,
                        values[1] as String,
                        values[2] as PaymentType,
                        values[3] as Long,
                        values[4] as String,
                        values[5] as Boolean,
                        providerSavedState,
                        values[6] as Boolean
                    )

                    log("+++ [SavedInstance] FlowState saved: $stateToSave")
                    return ProductFlowState.toFlowStateBundle(stateToSave)
                }
            }
        }

        log("+++ [SavedInstance] Payment provider doesn't created or doesn't has any state. Return empty Bundle")
        // The empty Bundle is still stored under the registry key. On the next ON_CREATE,
        // restoreFlowState receives it instead of null.
        return Bundle()
    }
}
