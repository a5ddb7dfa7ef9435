/*
 * Wraps the Play Billing client. A caller calls start with a reconnect policy and a use case,
 * observes billingState, and once SERVICE_CONNECTED arrives may query purchases and SKU details,
 * consume purchases or launch a purchase flow. The controller is both the client's connection
 * listener and its purchase listener, so setup results, disconnects and purchase outcomes all come
 * back as callbacks that post into billingState or purchases. Each query returns its own LiveData
 * that starts at LOADING and is set when the async result arrives. Setup outcomes are also sent to
 * analytics, and failures are logged as BillingException values under a tag that carries the
 * current use case.
 */
package ru.lorrevio.client.billing

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import unnamed.AppLogger
import unnamed.BillingDebug
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.ObjectLogger
import ru.lorrevio.client.core_module.Status as Resource
import unnamed.ValueLiveData

class GooglePlayBillingController(
    private val application: Application,
    private val analyticsManager: AnalyticsManager
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Set by start and read by logTag, reportBillingStatus and the connection exception name, so
     * it describes whichever start call came last.
     */
    private var useCase: UseCase = UseCase.Undefined
    /**
     * Replaced on each start, which resets the attempt count for the new policy; before any start
     * it never allows a reconnect.
     */
    private var reconnectTracker: ReconnectTracker =
        ReconnectTracker(ReconnectPolicy.NEVER)
    /**
     * Replaced with a fresh instance on each start, so anyone observing billingState must read it
     * again after calling start or they will hold the old instance.
     */
    private var billingStateData = ValueLiveData<BillingState>()
    /**
     * Every method that touches the client, including connectIfNeeded and the queries, needs start
     * to have run first; before that, the lateinit access throws.
     */
    private lateinit var playStoreBillingClient: BillingClient
    /**
     * Replaced with an EventLiveData by launchBillingFlow, so purchases must be read after
     * launching a flow to see that flow's results.
     */
    private var purchasesData = ValueLiveData<List<Purchase>>()

    val billingState: LiveData<BillingState>
        get() = billingStateData

    val purchases: LiveData<List<Purchase>>
        get() = purchasesData

    /**
     * Includes hashCode and useCase, so the tag tells controller instances apart and changes after
     * each start.
     */
    val logTag: String
        get() = "[Billing] ${GooglePlayBillingController::class.java.simpleName}#${hashCode()}-$useCase"

    fun logMessage(message: String) {
        ObjectLogger.log(this, "Billing", message)
    }

    fun logWarning(message: String) {
        ObjectLogger.warn(this, "Billing", message)
    }

    // Starting stateful client with selected reconnect policy.
    fun start(policy: ReconnectPolicy, case: UseCase) {
        AppLogger.info(logTag, "Start request... New case=$case")

        // Set before the client is created so that logs and analytics from the coming setup
        // callback carry the new case.
        this.useCase = case
        billingStateData = ValueLiveData()

        reconnectTracker = ReconnectTracker(policy)
        AppLogger.info(logTag, "Prepare Google Play Billing client. Reconnection Policy = $policy")

        if (this::playStoreBillingClient.isInitialized) {
            AppLogger.info(logTag, "Google Play Client instance already available: $playStoreBillingClient")
            AppLogger.info(
                logTag, "Connection state: ${BillingDebug.connectionState(playStoreBillingClient)}, " +
                        "isReady=${playStoreBillingClient.isReady}"
            )
        } else {
            AppLogger.info(logTag, "There is no inited Google Play Client. Create new one")
        }

        // A client that was never built or is CLOSED (for example after disconnect) is replaced by
        // a new one rather than reconnected.
        if (!this::playStoreBillingClient.isInitialized || playStoreBillingClient.connectionState == BillingClient.ConnectionState.CLOSED) {
            AppLogger.info(logTag, "Create new instance of Client and request connection...")
            playStoreBillingClient = createBillingClient()
            connectIfNeeded()
        } else if (playStoreBillingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED) {
            AppLogger.info(logTag, "Instance of Client ready but disconnected so request connection...")
            connectIfNeeded()
        } else {
            AppLogger.info(logTag, "Use already connected client. Post Connected State")
            billingStateData.value = BillingState.SERVICE_CONNECTED
        }
    }

    fun createBillingClient(): BillingClient {
        // setListener(this) routes every purchase result to onPurchasesUpdated; the Play Billing
        // library requires enablePendingPurchases before build.
        return BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
    }

    // Disconnect from Google Play
    fun disconnect() {
        AppLogger.debug(logTag, "End BillingClient connection.")
        // Guards the lateinit field so disconnect is harmless before the first start.
        if (this::playStoreBillingClient.isInitialized) {
            playStoreBillingClient.endConnection()
        }
        // Posted even when no client existed, so observers always end in SERVICE_NOT_CONNECTED.
        billingStateData.value = BillingState.SERVICE_NOT_CONNECTED
    }

    // Connection with Google Play with onBillingSetupFinished
    fun connectIfNeeded(): Boolean {
        return if (!playStoreBillingClient.isReady) {
            AppLogger.debug(logTag, "Start Google Play Client connection.")
            playStoreBillingClient.startConnection(this)
            true
        } else {
            AppLogger.debug(logTag, "Google Play Client already connected.")
            false
        }
    }

    // Query owned purchases of the given type.
    fun queryPurchases(skuType: String): LiveData<Resource<Set<Purchase>>> {
        logMessage("Query purchases for $skuType.")
        // The caller gets this LiveData right away in LOADING, and the async callback sets it once
        // to SUCCESS or ERROR.
        val purchasesRequestData: ValueLiveData<Resource<Set<Purchase>>> =
            ValueLiveData(Resource(LoadingState.LOADING))
        playStoreBillingClient.queryPurchasesAsync(skuType) { billingResult, purchasesList ->
            logMessage("Purchase Async Result Code: ${BillingDebug.describe(billingResult)}")
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                logMessage("Purchases In Invenotry: ${purchasesList.size}")
                purchasesList.forEach {
                    logMessage("Purchase: $it")
                }
                // toSet drops any purchases that compare equal, so the result holds each distinct
                // purchase once.
                purchasesRequestData.setValue(Resource(LoadingState.SUCCESS, purchasesList.toSet()))
            } else {
                logWarning("Failed result code")
                // On failure no purchase data is attached; only the ERROR state is set.
                purchasesRequestData.setValue(Resource(LoadingState.ERROR))
            }
        }
        return purchasesRequestData
    }

    // Request Google Play for in-app info using productId and acquire productDetails to callback.
    fun querySkuDetails(
        skuType: String,
        skuList: List<String>,
        billingResultData: ValueLiveData<Int>? = null,
        toConsume: Boolean = false
    ): LiveData<Resource<Map<String, SkuDetails>>> {
        AppLogger.debug(logTag, "Query sku details async for $skuType. Sku list: $skuList")
        val loadingState: ValueLiveData<Resource<Map<String, SkuDetails>>> = ValueLiveData()
        loadingState.setValue(Resource(LoadingState.LOADING))
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()
        playStoreBillingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList: List<SkuDetails>? ->
            billingResultData?.setValue(billingResult.responseCode)
            logMessage("SkuDetails Query responseCode: ${BillingDebug.describe(billingResult)}")
            // An OK code with a null list is treated as an error, the same as a failed code.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                AppLogger.debug(logTag, "Sku details list received: $skuDetailsList")
                // Keyed by SKU id; if two entries share a SKU, toMap keeps the later one.
                val skuDetailsMap = skuDetailsList.map { it.sku to it }.toMap()
                loadingState.setValue(Resource(LoadingState.SUCCESS, skuDetailsMap))
            } else {
                AppLogger.warning(logTag, billingResult.debugMessage)
                // toConsume only chooses which exception type is logged; the result posted to the
                // caller is ERROR either way.
                if (toConsume) {
                    AppLogger.error(
                        logTag,
                        BillingException.PurchaseDetailsException(
                            skuList.joinToString(";"),
                            billingResult.debugMessage
                        )
                    )
                } else {
                    AppLogger.error(
                        logTag,
                        BillingException.SkuDetailsException(
                            skuList.joinToString(";"),
                            billingResult.debugMessage
                        )
                    )
                }
                loadingState.setValue(Resource(LoadingState.ERROR))
            }
        }

        return loadingState
    }

    // Consume the user's purchase for in-app products with postponed callback request.
    fun consumePurchases(
        callback: ValueLiveData<LoadingState>,
        consumables: List<Purchase>
    ) {
        AppLogger.debug(logTag, "Consume purchases request...")
        // An empty list completes at once with SUCCESS and makes no client call.
        if (consumables.isEmpty()) {
            AppLogger.debug(logTag, "Nothing to consume, purchases list is empty.")
            callback.value = LoadingState.SUCCESS
            return
        }
        AppLogger.debug(logTag, "Consume purchases async: ${consumables.map { BillingDebug.describe(it) }}")
        callback.value = LoadingState.LOADING
        // Counts successful consumes only; SUCCESS is posted when the count equals the list size,
        // so every purchase must succeed. With three purchases where one fails, the count stops at
        // 2, ERROR is posted and SUCCESS never follows.
        var purchasesCounter = 0
        consumables.forEach { purchase ->
            AppLogger.debug(logTag, "Consume $purchase.")
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // One async consume per purchase, keyed by its token; the results can arrive in any
            // order.
            playStoreBillingClient.consumeAsync(consumeParams) { billingResult, _ ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    AppLogger.debug(logTag, "Purchase ${BillingDebug.describe(purchase)} consumed successfully.")
                    purchasesCounter++
                    if (purchasesCounter == consumables.size) {
                        AppLogger.debug(logTag, "All inapps consumed. Callback actively observing: ${callback.hasActiveObservers()}")
                        callback.value = LoadingState.SUCCESS
                    }
                } else {
                    AppLogger.warning(logTag,
                        "Failed to consume purchase ${BillingDebug.describe(purchase)} with order ${purchase.orderId}. ${billingResult.debugMessage}. Callback actively observing: ${callback.hasActiveObservers()}"
                    )
                    AppLogger.error(
                        logTag,
                        BillingException.ConsumeInAppException(
                            BillingDebug.describe(purchase),
                            billingResult.debugMessage
                        )
                    )
                    callback.value = LoadingState.ERROR
                }
            }
        }
    }

    // Buy the product to callback request
    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails, accountId: String) {
        AppLogger.debug(logTag, "Launch billing flow for ${skuDetails.sku}.")
        // A new event holder is created before the flow starts, so the results of this flow reach
        // whoever reads purchases from now on.
        purchasesData = EventLiveData()
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .let { BillingDebug.withAccountId(it, accountId) }
            .build()
        // The purchase result does not come back here; it arrives in onPurchasesUpdated.
        playStoreBillingClient.launchBillingFlow(activity, flowParams)
    }

    // Check sub availability to callback check
    val isSubscriptionSupported2: Boolean
        get() {
            // Needs a connected client; a disconnected one answers SERVICE_DISCONNECTED, which is
            // logged as an error and read as unsupported.
            val result =
                playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            return when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> true
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                    AppLogger.error(logTag, IllegalStateException("Disconnect during subscription support check"))
                    false
                }
                else -> {
                    AppLogger.warning(logTag, "isSubscriptionSupported() error: ${result.debugMessage}")
                    false
                }
            }
        }

    // Report billing availability for the use case to analytics
    fun reportBillingStatus(billingState: BillingState, useCase: UseCase) {
        val status: String
        val type: String

        // Only a connected state or one of the three setup errors is reported; any other state
        // returns without sending an event.
        when (billingState) {
            BillingState.SERVICE_CONNECTED -> {
                status = "available"
            }

            BillingState.CONNECTION_ERROR,
            BillingState.BILLING_UNAVAILABLE,
            BillingState.UNKNOWN_ERROR -> {
                status = "unavailable"
            }

            else -> {
                return
            }
        }
        // Only showcase, purchase and SkuUpdater cases have an analytics type; for example, a
        // setup error during Startup sends nothing. CONNECTION_ERROR with CoinsPurchase sends
        // native_showcase, unavailable, coins.
        when (useCase) {
            UseCase.VipShowcase, UseCase.VipPurchase -> {
                type = "vip"
            }

            UseCase.CoinsShowcase, UseCase.CoinsPurchase -> {
                type = "coins"
            }

            UseCase.SkuUpdater -> {
                type = "instant_payment"
            }

            else -> {
                return
            }
        }
        analyticsManager.sendImmediateEvent("native_showcase", status, type)
    }

    override fun onBillingServiceDisconnected() {
        // Each disconnect uses up one attempt from the tracker, whether or not a reconnect
        // follows.
        val reconnect =
            reconnectTracker.shouldReconnect()
        AppLogger.debug(logTag, "Billing service disconnected. Reconnect by policy=$reconnect")
        if (reconnect) {
            AppLogger.debug(logTag, "Do reconnect...")
            // Try to restart the connection by calling the startConnection() method.
            connectIfNeeded()
        } else {
            AppLogger.warning(
                logTag,
                "Billing client finally disconnected by policy=${reconnectTracker.policy}"
            )
            AppLogger.error(logTag, BillingException.GooglePlayConnectionException(useCase.name))
            // Posted only once the policy refuses a reconnect; this path does not call
            // reportBillingStatus.
            billingStateData.value = BillingState.CONNECTION_ERROR
        }
    }

    // Check readiness of client
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logMessage("On billing setup finished: ${BillingDebug.describe(billingResult)}")
        // Each branch posts a BillingState and reports it to analytics; the three error branches
        // also log a SetupException with the library's debug message.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                AppLogger.debug(logTag, "Billing setup finished successfully.")
                billingStateData.value = BillingState.SERVICE_CONNECTED
                reportBillingStatus(BillingState.SERVICE_CONNECTED, useCase)
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                //Network connection is down
                AppLogger.debug(
                    logTag,
                    "Service unavailable, connection lost. ${billingResult.debugMessage}"
                )
                AppLogger.error(
                    logTag,
                    BillingException.SetupException(
                        "service unavaialble",
                        billingResult.debugMessage
                    )
                )
                billingStateData.value = BillingState.CONNECTION_ERROR
                reportBillingStatus(BillingState.CONNECTION_ERROR, useCase)
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                //Billing API version is not supported for the type requested
                AppLogger.debug(
                    logTag,
                    "Billing unavailable, API version is not supported. ${billingResult.debugMessage}"
                )
                AppLogger.error(
                    logTag,
                    BillingException.SetupException(
                        "billing v3 unavaialble",
                        billingResult.debugMessage
                    )
                )
                billingStateData.value = BillingState.BILLING_UNAVAILABLE
                reportBillingStatus(BillingState.BILLING_UNAVAILABLE, useCase)
            }
            else -> {
                AppLogger.debug(logTag, "Unknown billing setup error. ${billingResult.debugMessage}")
                AppLogger.error(
                    logTag,
                    BillingException.SetupException("unknown reason", billingResult.debugMessage)
                )
                billingStateData.value = BillingState.UNKNOWN_ERROR
                reportBillingStatus(BillingState.UNKNOWN_ERROR, useCase)
            }
        }
    }

    // Notifications about update status of purchases
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                when {
                    // An OK result with no purchases only logs a warning and posts nothing.
                    purchases.isNullOrEmpty() -> {
                        AppLogger.warning(logTag, "Purchases updated. Got null or empty purchases.")
                    }
                    else -> {
                        AppLogger.info(logTag, "Purchases updated successfully.")
                        // Purchases in UNSPECIFIED_STATE are dropped. With three purchases of
                        // which one is unspecified, all three are logged, an error is recorded and
                        // two are posted.
                        val preparedPurchases = purchases.filter {
                            it.purchaseState != Purchase.PurchaseState.UNSPECIFIED_STATE
                        }
                        if (preparedPurchases.size != purchases.size) {
                            purchases.forEach { purchase ->
                                AppLogger.info(logTag, "Purchase: $purchase")
                            }
                            AppLogger.error(
                                logTag, BillingException.PlayPurchaseException(
                                    "Purchase UNSPECIFIED_STATE",
                                    billingResult.debugMessage
                                )
                            )
                        }
                        AppLogger.info(logTag, "Post new purchases (${preparedPurchases.size})")
                        purchasesData.value = preparedPurchases
                    }
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AppLogger.debug(logTag, "Purchases updated. Item already owned.")
                AppLogger.error(
                    logTag,
                    BillingException.PlayPurchaseException(
                        "already owned",
                        billingResult.debugMessage
                    )
                )
                billingStateData.value = BillingState.ITEM_ALREADY_OWNED
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                AppLogger.debug(logTag, "Purchases updated. User cancelled the purchase flow, skipping.")
                billingStateData.value = BillingState.USER_CANCELED
            }
            // A disconnect during a purchase update is only logged; billingState is left
            // unchanged.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                AppLogger.error(logTag, IllegalStateException("Disconnect during purchases update"))
                AppLogger.error(
                    logTag,
                    BillingException.PlayPurchaseException(
                        "service disconnected",
                        billingResult.debugMessage
                    )
                )
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                AppLogger.debug(logTag, "Purchases updated. Payment failed because Billing Unavailable.")
                billingStateData.value = BillingState.PURCHASE_BILLING_UNAVAILABLE
            }
            else -> {
                AppLogger.warning(logTag, "Purchases updated. Got unknown resultCode: ${billingResult.responseCode}")
                AppLogger.error(
                    logTag,
                    BillingException.PlayPurchaseException(
                        "unknown reason",
                        billingResult.debugMessage
                    )
                )
                billingStateData.value = BillingState.PURCHASE_ERROR
            }
        }
    }

    /**
     * reportBillingStatus sends only SERVICE_CONNECTED, CONNECTION_ERROR, BILLING_UNAVAILABLE and
     * UNKNOWN_ERROR; the states posted by onPurchasesUpdated are never reported to analytics.
     */
    enum class BillingState {
        SERVICE_NOT_CONNECTED, SERVICE_DISCONNECTED, SERVICE_CONNECTED, BILLING_UNAVAILABLE,
        PURCHASE_BILLING_UNAVAILABLE, CONNECTION_ERROR, USER_CANCELED, ITEM_ALREADY_OWNED,
        PURCHASE_ERROR, UNKNOWN_ERROR
    }

    /**
     * Counts every disconnect, the first included. ONCE allows the first reconnect (count 1 is
     * below 2) and refuses the second; MANY allows disconnects 1 through 9 and refuses the tenth;
     * NEVER refuses at once.
     */
    class ReconnectTracker(val policy: ReconnectPolicy) {

        var attemptCount: Int = 0

        /**
         * Determines should client retry connection or not
         *
         * @return boolean decision to retry connection
         */
        fun shouldReconnect(): Boolean {
            // Incremented before the check, so the first disconnect is checked with a count of 1.
            attemptCount++
            return when (policy) {

                ReconnectPolicy.NEVER -> {
                    false
                }

                ReconnectPolicy.ONCE -> {
                    attemptCount < 2
                }

                ReconnectPolicy.MANY -> {
                    attemptCount < 10
                }
            }
        }

    }

    enum class ReconnectPolicy {
        NEVER,
        ONCE,
        MANY
    }

    /**
     * VipShowcase, VipPurchase, CoinsShowcase, CoinsPurchase and SkuUpdater map to analytics
     * types; the other cases produce no setup report.
     */
    enum class UseCase {
        Undefined, Startup, VipShowcase, CoinsShowcase, VipPurchase, CoinsPurchase,
        PlayPaymentProvider, SkuUpdater, LoadPayments, SyncSubscription
    }

}
