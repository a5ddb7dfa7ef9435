/*
 * Manages Google Play Billing connections, each one a Connection that owns one BillingClient, a
 * reconnect tracker and a logger. connect records the connection in a locked set and starts it.
 * Setup results and unretried disconnects reach the caller's state listener as BillingState
 * values, and purchase updates reach the listeners set on the returned BillingEventSource. The
 * suspend variants await the first state and run caller code on the client only when that state is
 * SERVICE_CONNECTED. They then call disconnect, which removes the connection and ends its client.
 */
package ru.lorrevio.client.billing

import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The reconnect policy of [GooglePlayBillingController], which the connections share. */
typealias ReconnectPolicy = GooglePlayBillingController.ReconnectPolicy

/**
 * Opens connections to Google Play Billing: one [BillingClient] per connection, tagged with its
 * [PlayPaymentCase]. A lost connection is retried as its [ReconnectPolicy] allows; its states
 * reach the connection's listener, and its purchases and purchase errors the listeners set on
 * its [BillingEventSource].
 */
@Singleton
class GooglePlayBillingConnectionRepository @Inject constructor(
    private val application: Application
) {

    /**
     * SERVICE_CONNECTED, BILLING_UNAVAILABLE, CONNECTION_ERROR and UNKNOWN_ERROR come from
     * onBillingSetupFinished. SERVICE_DISCONNECTED is reported only once the reconnect tracker
     * refuses another attempt.
     */
    enum class BillingState {
        SERVICE_CONNECTED,
        SERVICE_DISCONNECTED,
        CONNECTION_ERROR,
        BILLING_UNAVAILABLE,
        UNKNOWN_ERROR,
    }

    /**
     * Purchase update codes other than OK map here, and any code not named in onPurchasesUpdated
     * becomes UNKNOWN_ERROR.
     */
    enum class PurchaseError {
        ITEM_ALREADY_OWNED,
        BILLING_UNAVAILABLE,
        USER_CANCELED,
        UNKNOWN_ERROR,
    }

    /**
     * Holds each connection from connect until disconnect; every add and remove locks on the set
     * itself.
     */
    private val connections = mutableSetOf<Connection>()

    /**
     * Connects for [case]; [stateListener] gets every state change with the connection.
     */
    fun connect(
        policy: ReconnectPolicy,
        case: PlayPaymentCase,
        stateListener: (BillingState, BillingEventSource) -> Unit
    ): BillingEventSource {
        val connection = Connection(policy, case, stateListener)
        synchronized(connections) { connections.add(connection) }
        // Each startConnection, reconnects included, ends in a setup result, so stateListener can
        // fire more than once for one connection.
        connection.start()
        return connection
    }

    /**
     * Connects for [case] and runs [onConnected] with the client once connected; any other final
     * state goes to [onError]. The connection ends after either.
     */
    suspend fun connect(
        policy: ReconnectPolicy,
        case: PlayPaymentCase,
        onConnected: suspend (GooglePlayBillingClient) -> Unit,
        onError: (BillingState?) -> Unit
    ) {
        // Suspends until the connection's first reported state. If the caller is cancelled while
        // waiting, the connection is ended for it.
        val (state, connection) = awaitConnection(policy, case)
        try {
            if (state == BillingState.SERVICE_CONNECTED) {
                onConnected(connection.getClient())
            } else {
                onError(state)
            }
        } finally {
            // Runs after onConnected returns, throws or is cancelled, so this call never leaves
            // the client connected.
            disconnect(connection)
        }
    }

    /**
     * Runs [block] on the connected client and gives its result, or null when Play Billing could
     * not be connected.
     */
    suspend fun <T> execute(
        policy: ReconnectPolicy,
        case: PlayPaymentCase,
        block: suspend GooglePlayBillingClient.() -> T
    ): T? {
        val (state, connection) = awaitConnection(policy, case)
        return try {
            // A block that returns null cannot be told apart from a failed connection. For
            // example, CONNECTION_ERROR after a network error yields null without block running.
            if (state == BillingState.SERVICE_CONNECTED) connection.getClient().block() else null
        } finally {
            disconnect(connection)
        }
    }

    /**
     * Runs [block] on the connected client; nothing runs when Play Billing could not be connected.
     */
    suspend fun withClientConnected(
        policy: ReconnectPolicy,
        case: PlayPaymentCase,
        block: suspend GooglePlayBillingClient.() -> Unit
    ) {
        // The Unit result, or the null from a failed connection, is dropped.
        execute(policy, case, block)
    }

    fun disconnect(source: BillingEventSource) {
        // A source that is not a Connection from this repository is ignored.
        val connection = source as? Connection ?: return
        synchronized(connections) { connections.remove(connection) }
        connection.end()
    }

    /** The first state other than a retried disconnect, with its connection. */
    private suspend fun awaitConnection(
        policy: ReconnectPolicy,
        case: PlayPaymentCase
    ): Pair<BillingState, BillingEventSource> =
        suspendCancellableCoroutine { continuation ->
            var resumed = false
            // This listener hears every state for the connection's whole lifetime, so the resumed
            // flag lets only the first state resume the continuation. A second resume would throw
            // IllegalStateException.
            val source = connect(policy, case) { state, connection ->
                if (!resumed) {
                    resumed = true
                    continuation.resume(state to connection)
                }
            }
            // If the awaiting coroutine is cancelled first, the connection is removed and its
            // client ended, which also stops later reconnects.
            continuation.invokeOnCancellation { disconnect(source) }
        }

    private inner class Connection(
        policy: ReconnectPolicy,
        case: PlayPaymentCase,
        private val stateListener: (BillingState, BillingEventSource) -> Unit
    ) : BillingEventSource, PurchasesUpdatedListener, BillingClientStateListener {

        private val logger = BillingLogger(case)
        private val reconnectTracker = GooglePlayBillingController.ReconnectTracker(policy)
        /**
         * setListener(this) sends purchase updates to onPurchasesUpdated. The client is built once
         * and reused for every reconnect.
         */
        private val billingClient: BillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this)
            .build()
        private val client = GooglePlayBillingClient(case, billingClient)
        private var purchasesListener: ((List<Purchase>) -> Unit)? = null
        private var errorListener: ((PurchaseError) -> Unit)? = null
        /**
         * end sets this flag before calling endConnection, so any later disconnect callback is
         * neither retried nor reported.
         */
        private var ended = false

        fun start() {
            logger.logInfo("Start connection")
            billingClient.startConnection(this)
        }

        fun end() {
            logger.logInfo("End connection")
            ended = true
            billingClient.endConnection()
        }

        override fun setPurchasesListener(listener: (List<Purchase>) -> Unit) {
            purchasesListener = listener
        }

        override fun setErrorListener(listener: (PurchaseError) -> Unit) {
            errorListener = listener
        }

        override fun getClient(): GooglePlayBillingClient = client

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            logger.logInfo("Setup finished: ${billingResult.responseCode} ${billingResult.debugMessage}")
            // For example, FEATURE_NOT_SUPPORTED becomes BILLING_UNAVAILABLE and NETWORK_ERROR
            // becomes CONNECTION_ERROR, while a code such as DEVELOPER_ERROR falls to
            // UNKNOWN_ERROR.
            val state = when (billingResult.responseCode) {
                BillingResponseCode.OK -> BillingState.SERVICE_CONNECTED
                BillingResponseCode.BILLING_UNAVAILABLE,
                BillingResponseCode.FEATURE_NOT_SUPPORTED -> BillingState.BILLING_UNAVAILABLE
                BillingResponseCode.SERVICE_DISCONNECTED,
                BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingResponseCode.NETWORK_ERROR -> BillingState.CONNECTION_ERROR
                else -> BillingState.UNKNOWN_ERROR
            }
            stateListener(state, this)
        }

        override fun onBillingServiceDisconnected() {
            if (ended) return
            // While the tracker allows it, the same client starts again and the listener hears
            // nothing until the next setup result. Once the tracker refuses, SERVICE_DISCONNECTED
            // is reported.
            if (reconnectTracker.shouldReconnect()) {
                logger.logInfo("Disconnected, reconnect attempt ${reconnectTracker.attemptCount}")
                billingClient.startConnection(this)
            } else {
                logger.logInfo("Disconnected")
                stateListener(BillingState.SERVICE_DISCONNECTED, this)
            }
        }

        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
            when (billingResult.responseCode) {
                // A null purchase list with OK is passed on as an empty list. If no listener is
                // set, the update or error is dropped.
                BillingResponseCode.OK -> purchasesListener?.invoke(purchases.orEmpty())
                BillingResponseCode.ITEM_ALREADY_OWNED -> errorListener?.invoke(PurchaseError.ITEM_ALREADY_OWNED)
                BillingResponseCode.BILLING_UNAVAILABLE -> errorListener?.invoke(PurchaseError.BILLING_UNAVAILABLE)
                BillingResponseCode.USER_CANCELED -> errorListener?.invoke(PurchaseError.USER_CANCELED)
                else -> errorListener?.invoke(PurchaseError.UNKNOWN_ERROR)
            }
        }
    }
}
