/*
 * Runs one Google Play order: connects to the billing service, checks what the store inventory
 * already holds, loads product details, saves a local order, launches the purchase flow, and later
 * consumes or confirms the purchase. Each step starts the next one from an asynchronous callback:
 * coroutine results, order repository callbacks, or the billing connection listeners registered in
 * connectToMarket. StrategyCallbacks decides the order of steps from the inherited strategy. With
 * STRAIGHT, the inventory is synced before buying; with any other strategy, the product details
 * come first and the inventory is only searched for the ordered product. The mutable fields carry
 * the state between these callbacks, so later steps depend on earlier ones having set them.
 */
package ru.lorrevio.client.sales

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.billing.BillingEventSource
import ru.lorrevio.client.billing.GooglePlayBillingConnectionRepository
import ru.lorrevio.client.billing.PlayPaymentCase
import ru.lorrevio.client.billing.ReconnectPolicy
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.core_module.products.payment.StorePaymentProvider
import ru.lorrevio.client.db_module.sales.OrderImpl
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.GooglePlayPaymentParams
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import unnamed.AccountGateway
import unnamed.DispatcherProvider
import unnamed.Result3
import ru.lorrevio.client.repository_module.sales.OrderRepository
import unnamed.getFormattedPrice2
import unnamed.getPriceAmountMicros2
import unnamed.getPriceCurrencyCode2
import unnamed.getProductId
import unnamed.safeLet

/**
 * Store payment provider for Google Play, built on StorePaymentProvider. All the constructor
 * values except the first three go to the base class, and renewable is kept only as isRenewable.
 */
class PlayPaymentProvider(
        private val salesController: ServiceSalesController,
        private val googlePlayBillingConnectionRepository: GooglePlayBillingConnectionRepository,
        val accountGateway: AccountGateway,
        marketProductId: String,
        orderRepository: OrderRepository,
        orderId: String,
        transactionId: String,
        paymentType: String,
        productVolume: Long,
        renewable: Boolean,
        tests: List<BaseOrderPaymentProvider.TestCase>
) : StorePaymentProvider(marketProductId, orderId, transactionId, paymentType, productVolume, orderRepository, tests) {

    /**
     * Read again on every access, so it always follows isRenewable: renewable products are queried
     * and bought as subscriptions, all others as one-time in-app products.
     */
    private val productType
        get() = if (isRenewable) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP

    /**
     * All billing client calls that suspend (queries, consumption) run in this scope, and their
     * results call back into the provider from there.
     */
    private val scope = CoroutineScope(DispatcherProvider.getDispatcher())

    /**
     * Set by connectToMarket and replaced by the connection that SERVICE_CONNECTED reports; every
     * store query reaches the client through it, so a null here turns those queries into their
     * error branches.
     */
    private var billingConnection: BillingEventSource? = null
    /**
     * Becomes true only on SERVICE_CONNECTED and false in handleDisconnect; doFinalize refuses to
     * run while it is false.
     */
    private var marketConnected = false
    /**
     * Set only in onProductDetailsLoaded; the purchase flow, the order record and the payment
     * result all read it.
     */
    private var productDetails: ProductDetails? = null

    /**
     * Set only in onPurchaseAvailable; finalizing an in-app product consumes exactly this
     * purchase.
     */
    private var purchase: Purchase? = null
    /**
     * Captures the strategy at creation time; connectToMarket builds a new one so that each
     * connection uses the current strategy.
     */
    private var callbackHandler: StrategyCallbacks = StrategyCallbacks(strategy)

    init {
        logInfo("Play payment created. Tests to do: ${tests.joinToString()}")
    }

    /**
     * Entry point of a payment run. The connection listener, not this method, moves the flow on
     * once the service reports its state.
     */
    override fun connectToMarket() {
        logInfo("Connect to GooglePlay...")
        // Must be rebuilt before connecting, because connectionStateListener calls it as soon as
        // the service connects.
        callbackHandler = StrategyCallbacks(strategy)
        setStateConnecting()
        // ONCE is passed as the reconnect policy. Later state changes arrive in
        // connectionStateListener, and purchase results and errors arrive in the two listeners set
        // below.
        billingConnection = googlePlayBillingConnectionRepository.connect(
                ReconnectPolicy.ONCE, PlayPaymentCase.PlayPaymentProvider, ::connectionStateListener)
        billingConnection?.setErrorListener(::onPurchaseError)
        billingConnection?.setPurchasesListener(::onPurchaseUpdated)
    }

    /**
     * Returns null until both a purchase and its product details are known, that is, before
     * onPurchaseAvailable has run after onProductDetailsLoaded.
     */
    override fun buildPaymentRequestParams(): PaymentRequestParams? {
        return safeLet(purchase, productDetails) { purchase, details ->
            RequestBuilder(purchase, details).buildParams()
        }
    }

    override fun reset() {
        super.reset()
        // Releases the billing connection through the repository after the base reset; if no
        // connection was ever made, nothing is disconnected.
        billingConnection?.let {
            googlePlayBillingConnectionRepository.disconnect(it)
        }
    }

    /**
     * Completes the order after the payment was delivered. Subscriptions succeed without any store
     * call; in-app purchases must be consumed first, and every failure path ends in
     * finalizeWithError.
     */
    override fun doFinalize() {
        logInfo("Finalize order request. Work with productId $productDetails and purchase $purchase")
        setStateFinalizing()
        // NOT_CONSUMED test case: fails the finalization on purpose, so the purchase stays
        // unconsumed in the inventory.
        if (tests.contains(BaseOrderPaymentProvider.TestCase.NOT_CONSUMED)) {
            finalizeWithError("Test case: not consumed. Skip")
            return
        }
        // Consumption needs a live client; without one, the order is failed here rather than
        // calling the store.
        if (marketConnected.not()) {
            finalizeWithError("Can't finalize because Market disconnected")
            return
        }
        // Subscriptions are not consumed, so finishing the order needs nothing from Google Play.
        if (productType == BillingClient.ProductType.SUBS) {
            logInfo("It's a subscription. Don't finalize, call success")
            finalizeSuccess()
        } else {
            logInfo("It's a inapp. Consume with playController...")
            // A missing purchase fails at once; otherwise consumption runs asynchronously and
            // reports through the finalize callback.
            purchase?.let {
                scope.launch {
                    // Success finishes the order. Loading fails it. Every other value, including
                    // null when there is no connection or client, falls into the last branch.
                    when (val consumeResult = billingConnection?.getClient()?.consumePurchases(listOf(it))) {
                        is Result3.Success -> {
                            logInfo("Purchase '${it.getProductId()}' consumed!")
                            finalizeSuccess()
                        }
                        is Result3.Loading -> finalizeWithError("Can't consume purchase $purchase")
                        else -> finalizeWithError("Null result while consume purchase $purchase")
                    }
                }
            } ?: finalizeWithError("There is no purchase")
        }
    }

    /**
     * Marks the run finished before telling the finalize callback, so the callback already sees
     * the final state.
     */
    private fun finalizeSuccess() {
        setStateFinished()
        finalizeCallback?.onFinalized()
    }

    /**
     * Marks the run failed, logs a non-empty message, reports the error with the purchase product
     * id (or "unknown" when there is no purchase), then tells the finalize callback.
     */
    private fun finalizeWithError(message: String?) {
        setStateFailed()
        // A null or empty message is not logged, but the error is still reported and the callback
        // is still called.
        message?.takeIf { it.isNotEmpty() }?.let { logWarning(it) }
        reportException(PlayPaymentException.FinalizeError(purchase?.getProductId() ?: "unknown", paymentSessionId))
        finalizeCallback?.onFinalizeError()
    }

    /**
     * Lets the payment callback decide whether the payment goes on after the
     * compensation of inventory purchases; otherwise completes and resets.
     */
    private fun handleCompensation(
            handledEntries: List<PurchaseEntry>,
            unhandledEntries: List<PurchaseEntry>
    ) {
        // Without a payment callback, nothing happens here and the run stops where it is.
        paymentCallback?.let {
            // When both lists are empty, the callback is not asked at all, because the first
            // condition short-circuits, and the run goes straight on to load product details.
            if ((handledEntries.isEmpty() && unhandledEntries.isEmpty()) ||
                it.onPurchasesRestored(handledEntries, unhandledEntries)) {
                logInfo("PaymentParent allowed to proceed payment...")
                queryProductDetails()
            } else {
                logInfo("PaymentParent prohibited to proceed payment. Complete and reset")
                reset()
            }
        }
    }

    /**
     * Receives every state change from the billing connection. Only SERVICE_CONNECTED moves the
     * flow forward. Each of the other states is mapped to a report and, where the current state
     * calls for it, a failure sent to the payment callback.
     */
    private fun connectionStateListener(billingState: GooglePlayBillingConnectionRepository.BillingState, paymentService: BillingEventSource) {
        logInfo("Play billing state changed to $billingState")
        when (billingState) {
            GooglePlayBillingConnectionRepository.BillingState.SERVICE_CONNECTED -> {
                logInfo("Google Play connected. ")
                marketConnected = true
                // Uses the connection that this event delivers from now on, so later client calls
                // go through it.
                billingConnection = paymentService
                // The flow continues only when the provider was waiting for this connection; a
                // connection in any other state is only logged.
                if (state.isConnecting()) {
                    callbackHandler.onMarketConnected()
                } else {
                    logWarning("Connected with case in unknown state: $this")
                }
            }
            GooglePlayBillingConnectionRepository.BillingState.CONNECTION_ERROR -> {
                logWarning("Google Play connection error / not connected in state $billingState")
                handleDisconnect()
            }
            GooglePlayBillingConnectionRepository.BillingState.SERVICE_DISCONNECTED -> {
                logWarning("Google Play disconnected in state $billingState")
                handleDisconnect()
            }
            GooglePlayBillingConnectionRepository.BillingState.UNKNOWN_ERROR -> {
                logWarning("State billing error: $this")
                reportException(PlayPaymentException.UnknownMarketError(paymentSessionId))
                // An unknown error fails the payment only while paying; in other states it is only
                // logged and reported.
                paymentCallback?.takeIf { state.isPaying() }?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_CONNECTION_ISSUE)
            }
            GooglePlayBillingConnectionRepository.BillingState.BILLING_UNAVAILABLE -> {
                logWarning("Play billing unavailable: $this")
                reportException(PlayPaymentException.BillingUnavailable(paymentSessionId))
                // Billing unavailable fails the payment in every state.
                paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_UNSUPPORTED)
            }
        }
    }

    /**
     * GooglePlay is not available/connected at this moment
     */
    private fun handleDisconnect() {
        // Any state that is not matched below is left as it is; only the market connection flag is
        // cleared.
        logInfo("Analyze disconnected state....")
        marketConnected = false
        if (state.isConnecting()) {
            logInfo("Disconnected while connecting. Init failed.")
            setStateFailed()
            reportException(PlayPaymentException.DisconnectedWhilePreparing(paymentSessionId))
            paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_CONNECTION_ISSUE)
        } else if (state.isSyncing()) {
            logInfo("Disconnected while sync inventory. Sync failed.")
            setStateFailed()
            reportException(PlayPaymentException.DisconnectedWhileSync(paymentSessionId))
            paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_CONNECTION_ISSUE)
        } else {
            // Paying, providing and finalizing are checked by separate ifs rather than one else-if
            // chain.
            if (state.isPaying()) {
                logInfo("Disconnected while paying for service. Product: ${productDetails?.productId}")
                setStateFailed()
                reportException(PlayPaymentException.DisconnectedWhilePaying(paymentSessionId))
                paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_CONNECTION_ISSUE)
            }
            // Once the purchase is being provided, the run is not stopped. Only the disconnect is
            // reported, and the purchase is left to be found in a later inventory sync.
            if (state.isProviding()) {
                logInfo("Disconnected while providing for service. Product: ${productDetails?.productId}," +
                        " Purchase: $purchase")
                reportException(PlayPaymentException.DisconnectedWhileProviding(
                        purchase?.getProductId() ?: "unknown", paymentSessionId))
                logWarning("Don't stop payment process anyway. Finalize goes to sync next time.")
            }
            // Disconnecting during consumption fails the finalization through the finalize
            // callback, not the payment callback.
            if (state.isFinalizing()) {
                logInfo("Disconnected while finalizing")
                reportException(PlayPaymentException.DisconnectedWhileFinalizing(paymentSessionId))
                finalizeWithError("Disconnected from GooglePlay")
            }
        }
    }

    /**
     * Purchase updates are handled only while paying; updates that arrive in any other state are
     * only logged.
     */
    private fun onPurchaseUpdated(purchases: List<Purchase>) {
        logInfo("There is new purchases from Google Play: ${purchases.joinToString()}")
        if (state.isPaying()) {
            logInfo("It's a purchases from flow. There is ${purchases.size} purchases")
            try {
                // first throws NoSuchElementException when no purchase matches productId,
                // including on an empty list; the catch below turns that into an invalid-payment
                // failure.
                val purchaseForProduct = purchases.first { it.getProductId() == productId }
                logInfo("Purchase for our product: $purchaseForProduct")
                // A pending purchase is not delivered. The payment fails with
                // VENDOR_PENDING_PURCHASE, and the purchase stays in the store inventory.
                if (purchaseForProduct.purchaseState != Purchase.PurchaseState.PENDING) {
                    onPurchaseAvailable(purchaseForProduct)
                } else {
                    logWarning("Pending purchase.")
                    reportException(PlayPaymentException.PaymentError(productId, paymentSessionId))
                    paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_PENDING_PURCHASE)
                }
            } catch (e: NoSuchElementException) {
                logWarning("There is no purchase for ordered product")
                reportException(PlayPaymentException.PaymentError(productId, paymentSessionId))
                paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVALID_PAYMENT)
            }
        }
    }

    /**
     * Maps purchase errors from the billing connection to the payment callback. Already owned,
     * user cancelled and unknown errors depend on whether the provider is paying; billing
     * unavailable fails the payment in every state.
     */
    private fun onPurchaseError(paymentError: GooglePlayBillingConnectionRepository.PurchaseError) {
        when (paymentError) {
            GooglePlayBillingConnectionRepository.PurchaseError.ITEM_ALREADY_OWNED -> {
                logWarning("Play purchase item already owned in state $paymentError")
                reportException(PlayPaymentException.ItemAlreadyOwned(productId, paymentSessionId))
                // An already-owned item is always reported, but it fails the payment only while
                // paying.
                if (state.isPaying()) {
                    paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVALID_STATE)
                }
            }
            GooglePlayBillingConnectionRepository.PurchaseError.BILLING_UNAVAILABLE -> {
                logWarning("Purchase Payment Unavailable")
                reportException(PlayPaymentException.PurchaseBillingUnavailable())
                paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_PAYMENT_UNAVAILABLE)
            }
            // A user cancel is not reported as an error; it becomes onCancelled, and only while
            // paying.
            GooglePlayBillingConnectionRepository.PurchaseError.USER_CANCELED -> {
                logWarning("User cancel the payment of ${productDetails?.productId} in state $paymentError")
                if (state.isPaying()) {
                    paymentCallback?.onCancelled()
                }
            }
            // Unknown errors always fail the payment: while paying it counts as an invalid
            // payment, otherwise as an invalid state.
            GooglePlayBillingConnectionRepository.PurchaseError.UNKNOWN_ERROR -> {
                logWarning("Play purchase error in state $paymentError")
                reportException(PlayPaymentException.MarketPaymentError(productId, paymentSessionId))
                if (state.isPaying()) {
                    paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVALID_PAYMENT)
                } else {
                    paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVALID_STATE)
                }
            }
        }
    }

    /**
     * Stores the purchase and switches to providing. The payment result is delivered only after
     * the order repository has confirmed the update, so the local order holds the store order id
     * first.
     */
    private fun onPurchaseAvailable(purchase: Purchase) {
        this.purchase = purchase
        setStateProviding()
        logInfo("Play purchase available. Update order in repository...")
        // Links the local order to the store order id of this purchase.
        orderRepository.update(OrderImpl(orderId, paymentType, productDetails?.productId, purchase.orderId)) {
            logInfo("Order updated. Go pay succeed")
            paymentCallback?.let {
                deliverPaymentResult(it)
            }
        }
    }

    /**
     * Builds the payment result from the product details and the purchase, then always calls
     * onSuccess.
     */
    private fun deliverPaymentResult(callback: BaseOrderPaymentProvider.PayOrderCallback) {
        var paymentResult: BaseOrderPaymentProvider.PaymentResult? = null
        // When either value is null, the block is skipped and onSuccess receives null. The price
        // is converted from micros: 4990000 / 1000000 gives 4.99. requireNonNull throws when the
        // purchase lacks its JSON or its signature.
        safeLet(productDetails, purchase) { productDetails, purchase ->
            paymentResult = BaseOrderPaymentProvider.PaymentResult(
                    orderId = orderId,
                    price = productDetails.getFormattedPrice2(),
                    priceValue = productDetails.getPriceAmountMicros2().toDouble() / 1000000,
                    currencyIsoCode4217 = productDetails.getPriceCurrencyCode2(),
                    transactionId = transactionId,
                    details = Objects.requireNonNull<String>(purchase.originalJson),
                    signature = Objects.requireNonNull<String>(purchase.signature))
        }
        // Called outside safeLet, so a missing product or purchase still counts as a success, just
        // with a null result.
        callback.onSuccess(paymentResult)
    }

    /**
     * Asks the store for the details of the ordered product only. The result goes on to
     * onProductDetailsLoaded, or the payment fails as product unavailable.
     */
    private fun queryProductDetails() {
        val productsList = listOf(productId)
        logInfo("Query product $productType Details for ${productsList.joinToString()}")
        setStateQueryingDetails()
        scope.launch {
            // Any result other than Success falls into the else branch, including null when there
            // is no client.
            when (val productsDetailsState = billingConnection?.getClient()?.queryProductDetails(productType, productsList)) {
                is Result3.Success -> {
                    // The result is keyed by product id; a success without an entry for productId
                    // still counts as product unavailable.
                    val productDetails = productsDetailsState.result[productId]
                    logInfo("ProductDetails for $productId available: $productDetails")
                    if (productDetails != null) {
                        callbackHandler.onProductDetailsLoaded(productDetails)
                    } else {
                        notifyProductUnavailable()
                    }
                }

                else -> {
                    // Only this branch sets the failed state; a success without the product fails
                    // the payment but leaves the state as it is.
                    logInfo("ProductDetails load state error"); setStateFailed(); notifyProductUnavailable()
                }
            }
        }
    }

    /**
     * Lists the purchases the store holds for the current product type. The result leads to
     * onEmptyInventory, to loading the details of those purchases, or to onInventoryError.
     */
    private fun checkInventory() {
        logInfo("Query inventory for purchases of type $productType....")
        setStateSyncing()
        scope.launch {
            when (val inventoryState = billingConnection?.getClient()?.queryPurchases(productType)) {
                is Result3.Success -> {
                    val purchasesList = inventoryState.result
                    logInfo("There is ${purchasesList.size} purchases in inventory: " +
                            purchasesList.joinToString(", "))
                    // With an empty inventory, all local orders are cleared, and the strategy is
                    // told only after the clearing has finished.
                    if (purchasesList.isEmpty()) {
                        logInfo("Nothing in inventory. Clear Orders DB and return control to purchase strategy")
                        // Runs from the repository callback, so the next step cannot start before
                        // the orders are gone.
                        orderRepository.clear { callbackHandler.onEmptyInventory() }
                    } else {
                        loadDetailsOfInventory(purchasesList.toSet())
                    }
                }

                is Result3.Loading -> callbackHandler.onInventoryError("Error to load details for Inventory")
                else -> callbackHandler.onInventoryError("No connection while query purchase")
            }
        }
    }

    /**
     * Loads details for every product id in the inventory in one query; any result other than
     * Success, including null, becomes an inventory error.
     */
    private fun loadDetailsOfInventory(purchases: Set<Purchase>) {
        scope.launch {
            val productsDetailsState =
                billingConnection?.getClient()?.queryProductDetails(productType, purchases.map {
                    it.getProductId()
                }, true)
            when (productsDetailsState) {
                is Result3.Success -> {
                    onInventoryDetailsLoaded(purchases, productsDetailsState.result)
                }

                else -> callbackHandler.onInventoryError("Error to load details for inventory")
            }
        }
    }

    /**
     * Splits the inventory into ready entries and pending purchases. A purchase whose product has
     * no details is dropped from both lists.
     */
    private fun onInventoryDetailsLoaded(purchasesInventory: Set<Purchase>, productsDetails: Map<String, ProductDetails>) {
        logInfo("On inventory details loaded for ${purchasesInventory.size} purchases there is ${productsDetails.size} details")
        val preparedPurchases = mutableListOf<PurchaseEntry>()
        val pendingPurchases = mutableListOf<Purchase>()
        purchasesInventory.forEach { purchase ->
            productsDetails[purchase.getProductId()]?.let { productDetails ->
                val orderId = purchase.orderId
                // A purchase without a store order id is treated as pending, just like a purchase
                // in the PENDING state.
                if (purchase.purchaseState == Purchase.PurchaseState.PENDING || orderId == null) {
                    pendingPurchases += purchase
                } else {
                    preparedPurchases += PurchaseEntry(purchase, productDetails, orderId)
                }
            }
        }
        logInfo("Detailed ${preparedPurchases.size} purchases [${purchasesInventory.size} was in Inventory]. " +
                "${pendingPurchases.size} pending purchases in inventory.")
        // Pending purchases also count toward this mismatch: with 3 purchases of which 1 is
        // pending, 2 are prepared and the error is logged.
        if (preparedPurchases.size != purchasesInventory.size) {
            logError("Some of purchases not detailed")
        }
        // FORCE_CONSUME test case: for STRAIGHT in-app runs, all ready entries are consumed at
        // once and order sync is skipped; pending purchases are left as they are.
        if (productType == BillingClient.ProductType.INAPP &&
            strategy == StorePaymentProvider.Strategy.STRAIGHT &&
                tests.contains(BaseOrderPaymentProvider.TestCase.FORCE_CONSUME)) {
            logWarning("Do force consume because it is TestCase")
            consumeInInventory(preparedPurchases, emptyList())
        } else {
            callbackHandler.onInventoryLoaded(preparedPurchases, pendingPurchases)
        }
    }

    /**
     * Consumes the purchases of [handledEntries] in Google Play, then continues with [handleCompensation].
     * @param unhandledEntries are passed on without being consumed
     */
    private fun consumeInInventory(
            handledEntries: List<PurchaseEntry>,
            unhandledEntries: List<PurchaseEntry>
    ) {
        logInfo("Consume Purchases with Google Play....")
        // With nothing to consume, no store call is made and the flow goes straight on with the
        // same lists.
        if (handledEntries.isEmpty()) {
            logInfo("There is no handled purchases. Skip consuming, go to next step.")
            handleCompensation(handledEntries, unhandledEntries)
            return
        }
        // Only the handled entries are consumed; unhandled ones are only passed on.
        val purchasesToConsume = handledEntries.map { it.purchase }
        scope.launch {
            // The flow goes on to handleCompensation whether consumption succeeded or not; a
            // failure is only reported.
            when (billingConnection?.getClient()?.consumePurchases(purchasesToConsume)) {
                is Result3.Success -> {
                    logInfo("Purchases consumed!")
                    handleCompensation(handledEntries, unhandledEntries)
                }
                else -> {
                    // A consumption failure does not stop the payment; the next step still runs.
                    reportException(PlayPaymentException.ConsumeSynchronizedException(paymentSessionId))
                    handleCompensation(handledEntries, unhandledEntries)
                }
            }
        }
    }

    /**
     * Reports the missing product details and fails the payment as unavailable; it does not change
     * the provider state itself.
     */
    private fun notifyProductUnavailable() {
        reportException(PlayPaymentException.ProductDetailsUnavailable(productId, paymentSessionId))
        paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_PAYMENT_UNAVAILABLE)
    }

    /**
     * Saves the local order without a store order id before any purchase exists. The purchase flow
     * starts only from the save callback.
     */
    private fun startPurchaseFlow(productDetails: ProductDetails) {
        logInfo("Print case: $this")
        orderRepository.save(OrderImpl(orderId, paymentType, productDetails.productId, null)) {
            logInfo("Order saved. Continue purchase...")
            callbackHandler.onOrderSaved()
        }
    }

    /**
     * Looks up a local order for each ready entry by its store order id. Entries with an order are
     * collected for restoring, and the rest as pending; then both go to PurchaseSyncer.
     */
    private fun restoreOrders(preparedEntries: List<PurchaseEntry>) {
        logInfo("Restore orders for ${preparedEntries.size} purchases...")
        val pendingEntries = mutableListOf<PurchaseEntry>()
        val restoredEntries = hashMapOf<OrderImpl, PurchaseEntry>()
        // Counts the answers still due from the repository. Sync starts only after every lookup
        // has answered: with 3 entries, the counter reaches 0 on the third callback. The list
        // passed in is never empty, so a callback always comes.
        var counter = preparedEntries.size
        logInfo("Check orders repository...")
        preparedEntries.forEach { entry ->
            logInfo("Purchase to synchronize: $entry")
            val orderId = entry.purchase.orderId
            // Orders are keyed in a hash map, so two entries that resolve to equal orders keep
            // only the last entry.
            orderRepository.findOrderByStoreOrderId(orderId) {
                counter--
                it
                        ?.let { order ->
                            logInfo("Have order [$order] for play order #$orderId")
                            restoredEntries[order] = entry
                        }
                        ?: run {
                            logInfo("There is no sales order for play order #$orderId")
                            pendingEntries += entry
                        }
                // Only the callback that brings the counter to zero starts the sync, so it runs
                // once per call.
                if (counter <= 0) {
                    logInfo("Repository check complete.")
                    logInfo("We have ${preparedEntries.size} purchases in inventory. ${restoredEntries.size} of them has Order, and ${pendingEntries.size} does not has")
                    logInfo("Start sync process...")
                    // A new syncer is created for each run. The isRenewable flag and the
                    // subscription flag both come from the renewable setting, since productType is
                    // SUBS only when isRenewable is true.
                    PurchaseSyncer(salesController, accountGateway, isRenewable).startSync(
                        restoredEntries,
                        pendingEntries,
                        syncListener,
                        productType == BillingClient.ProductType.SUBS,
                        tests
                    )
                }
            }
        }
    }

    /**
     * Receives the sync result. It reports each unhandled entry, then either consumes the handled
     * in-app purchases or, for renewable products, goes straight on to handleCompensation.
     */
    private val syncListener = object : PurchaseSyncer.SyncCallback {

        override fun onFinished(
                handledEntries: List<PurchaseEntry>,
                unhandledEntries: List<PurchaseEntry>
        ) {
            logInfo("Compensation completed. Compensated ${handledEntries.size} purchases, unhandled ${unhandledEntries.size}")
            // Each unhandled entry is reported on its own, with its product id and the transaction
            // id.
            if (unhandledEntries.isNotEmpty()) {
                logWarning("Unhandled: ${unhandledEntries.joinToString()}")
                unhandledEntries.forEach {
                    reportException(PlayPaymentException.CompensateError(it.details.productId, transactionId))
                }
            }
            // Subscriptions are not consumed here. Any synced subscription, handled or not, is
            // reported as a duplicated renewable purchase before the run continues.
            if (isRenewable) {
                val totalCount = handledEntries.size + unhandledEntries.size
                logInfo("There is ${handledEntries.size} handled subscriptions [$totalCount total]. " +
                        "No need to consume, hope to billing acknowledge that.")
                if (totalCount > 0) {
                    reportException(PlayPaymentException.DuplicatedRenewablePurchase(transactionId))
                }
                handleCompensation(handledEntries, unhandledEntries)
            } else {
                logInfo("Continue with consuming in Google Play...")
                consumeInInventory(handledEntries, unhandledEntries)
            }
        }
    }

    /**
     * One inventory purchase together with its product details and its store order id, which is
     * never null because onInventoryDetailsLoaded sends purchases without one to the pending list.
     */
    data class PurchaseEntry(
        val purchase: Purchase,
        val details: ProductDetails,
        val storeOrderId: String
    ) {
        override fun toString(): String {
            return "Purchase of ${details.productId} with order $purchase"
        }
    }

    /**
     * Builds the server request that carries the Google Play purchase data and its price.
     */
    data class RequestBuilder(val purchase: Purchase, val details: ProductDetails) {
        /**
         * The !! operators throw when the purchase JSON, the signature or the currency code is
         * null. The amount is converted from micros to a Float: 990000 becomes 0.99.
         */
        fun buildParams(): PaymentRequestParams {
            return PaymentRequestParams(
                    GooglePlayPaymentParams(GooglePlayPaymentParams.Product(
                            type = "google_play",
                            bundle = purchase.originalJson!!,
                            signature = purchase.signature!!,
                            currency = details.getPriceCurrencyCode2()!!,
                            amount = (details.getPriceAmountMicros2().toDouble() / 1000000).toFloat()
                    )))
        }
    }

    /**
     * Holds the steps that differ by strategy. As an inner class, it reads and changes the
     * provider's fields directly.
     */
    inner class StrategyCallbacks(val strategy: StorePaymentProvider.Strategy) {

        /**
         * STRAIGHT checks the inventory first; any other strategy loads the product details first
         * and checks the inventory afterwards.
         */
        fun onMarketConnected() {
            logInfo("[$strategy] On market connected")
            if (strategy == StorePaymentProvider.Strategy.STRAIGHT) {
                checkInventory()
            } else {
                queryProductDetails()
            }
        }

        /**
         * Runs once the local order is saved. It switches to paying before the flow starts, so
         * purchase updates and errors are accepted from then on.
         */
        fun onOrderSaved() {
            logInfo("[$strategy] Order saved")
            val activity = MambaApplication.getCurrentActivity()
            logInfo("Start purchase flow with Activity $activity for productId $productDetails")
            setStatePaying()
            // MARKET_DISCONNECT test case: fails the payment as a connection issue without opening
            // the store flow.
            if (tests.contains(BaseOrderPaymentProvider.TestCase.MARKET_DISCONNECT)) {
                logWarning("Disconnect from GooglePlay because of the TestCase")
                paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_CONNECTION_ISSUE)
            } else {
                // With no current activity or no product details, the flow is not launched and the
                // payment fails as UNKNOWN.
                safeLet(activity, productDetails) { activity, details ->
                    launchPurchaseFlow(activity, details)
                } ?: run {
                    paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.UNKNOWN)
                }
            }
        }

        /**
         * Stores the details for later steps. STRAIGHT saves the order and buys; any other
         * strategy checks the inventory for an earlier purchase.
         */
        fun onProductDetailsLoaded(productDetails: ProductDetails) {
            this@PlayPaymentProvider.productDetails = productDetails
            logInfo("[$strategy] ProductDetails loaded: $productDetails")
            if (strategy == StorePaymentProvider.Strategy.STRAIGHT) {
                startPurchaseFlow(productDetails)
            } else {
                checkInventory()
            }
        }

        /**
         * For STRAIGHT, an empty inventory means nothing has to be restored, so the purchase goes
         * ahead. For any other strategy, it means no purchase was made, so the payment counts as
         * cancelled.
         */
        fun onEmptyInventory() {
            logInfo("[$strategy] On Empty Inventory")
            when (strategy) {
                StorePaymentProvider.Strategy.STRAIGHT -> handleCompensation(emptyList(), emptyList())
                else -> {
                    logWarning("[$strategy] Empty inventory in restore state. Look's like payment was cancelled")
                    paymentCallback?.onCancelled()
                }
            }
        }

        /**
         * Every inventory error is reported first. Only a STRAIGHT in-app run goes on as if the
         * inventory were empty; subscriptions and other strategies fail.
         */
        fun onInventoryError(message: String) {
            logInfo("[$strategy] Inventory details load error: $message")
            reportException(PlayPaymentException.InventoryDetailsUnavailable(paymentSessionId))
            when (strategy) {
                StorePaymentProvider.Strategy.STRAIGHT -> {
                    // In-app products can be bought even without an inventory check. A
                    // subscription could already be active, so its purchase is stopped.
                    if (productType == BillingClient.ProductType.INAPP) {
                        logWarning("Continue to purchase anyway...")
                        handleCompensation(emptyList(), emptyList())
                    } else {
                        logWarning("Stop subscription purchase because Inventory Unavailable")
                        paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVENTORY_ERROR)
                    }
                }
                else -> {
                    logWarning("Cant proceed Payment Purchase restore if Inventory Details Unavailable")
                    paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_INVALID_STATE)
                }
            }
        }

        /**
         * STRAIGHT restores orders for ready entries. When there are none, it fails on pending
         * purchases and otherwise counts as cancelled. Any other strategy only looks for a
         * purchase of the ordered product.
         */
        fun onInventoryLoaded(
                detailedPurchases: List<PurchaseEntry>,
                pendingPurchases: List<Purchase>
        ) {
            logInfo("[$strategy] On Non-empty Inventory: ")
            detailedPurchases.forEach {
                logInfo("Inventory Purchase: $detailedPurchases")
            }
            // takeIf gives null for an empty list, so the run block handles the case where nothing
            // is ready.
            if (strategy == StorePaymentProvider.Strategy.STRAIGHT) {
                detailedPurchases
                        .takeIf { it.isNotEmpty() }
                        ?.let { restoreOrders(it) }
                        ?: run {
                            if (pendingPurchases.isNotEmpty()) {
                                paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.VENDOR_PENDING_PURCHASE)
                            } else {
                                paymentCallback?.onCancelled()
                            }
                        }
            } else {
                // Only the first entry with a matching product id counts; when none is found, the
                // payment counts as cancelled.
                val purchaseOfOrder = detailedPurchases.firstOrNull {
                    it.purchase.getProductId() == productId
                }
                logInfo("Payment for purchase: $purchaseOfOrder")
                if (purchaseOfOrder == null) {
                    logWarning("There is no Purchase for productId '$productId'. Maybe payment was cancelled")
                    paymentCallback?.onCancelled()
                }
            }
        }

        /**
         * Opens the Google Play purchase screen for the product and passes the account gateway
         * user id as a string.
         */
        fun launchPurchaseFlow(activity: Activity, details: ProductDetails) {
            val launchResult = billingConnection?.getClient()
                    ?.launchPurchaseFlow(activity, details, accountGateway.userId.toString())
            // Both false and null, which means there is no connection or client, fail the payment
            // as UNKNOWN.
            if (launchResult != true) {
                paymentCallback?.onFailed(BaseOrderPaymentProvider.PaymentIssue.UNKNOWN)
                // Start payment flow failed!
            }
        }
    }

    /**
     * Fixed at construction from renewable. productType and the sync steps read it to choose
     * subscription handling.
     */
    val isRenewable: Boolean = renewable
}
