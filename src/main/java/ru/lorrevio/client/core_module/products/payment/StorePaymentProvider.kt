package ru.lorrevio.client.core_module.products.payment

import android.os.Bundle
import ru.lorrevio.client.core_module.products.flow.SaveStateUtil
import ru.lorrevio.client.repository_module.sales.OrderRepository
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.sales.PaymentRequestParams
import unnamed.AppLog

/**
 * Pays an order through a store (the market's product [productId]). A payment goes through the
 * [State]s: connecting to the market, syncing its inventory, querying the product's details,
 * paying, providing (the server gives the service), finalizing; then finished or failed.
 *
 * [Strategy.STRAIGHT] is a new payment ([payForOrder]); [Strategy.RESTORE] picks up a payment
 * whose screen was recreated ([restoreState]): the market is asked for the purchase of the
 * product instead of buying it again.
 */
abstract class StorePaymentProvider(
    marketProductId: String,
    orderId: String,
    val transactionId: String,
    paymentType: String,
    productVolume: Long,
    protected val orderRepository: OrderRepository,
    val tests: List<TestCase>
) : BaseOrderPaymentProvider(orderId, paymentType, transactionId, productVolume, tests) {

    enum class Strategy {
        STRAIGHT,
        RESTORE
    }

    enum class State {
        IDLE,
        CONNECTING,
        SYNCING,
        QUERYING_DETAILS,
        PAYING,
        PROVIDING,
        FINALIZING,
        FINISHED,
        FAILED;

        fun isConnecting() = this == CONNECTING
        fun isSyncing() = this == SYNCING
        fun isPaying() = this == PAYING
        fun isProviding() = this == PROVIDING
        fun isFinalizing() = this == FINALIZING
    }

    /** The store's product the order is paid with. */
    val productId: String = marketProductId

    /** The service the payment is for, as the payment's reports name it. */
    val paymentSessionId: String
        get() = transactionId

    var strategy: Strategy = Strategy.STRAIGHT
        private set

    var state: State = State.IDLE
        private set

    protected var paymentCallback: PayOrderCallback? = null
        private set

    protected var finalizeCallback: FinalizeCallback? = null
        private set

    protected abstract fun connectToMarket()

    protected abstract fun buildPaymentRequestParams(): PaymentRequestParams?

    protected abstract fun doFinalize()

    override fun createPaymentRequestParams(): PaymentRequestParams? = buildPaymentRequestParams()

    override fun payForOrder(callback: PayOrderCallback) {
        logInfo("Pay for order #$orderId with $productId")
        paymentCallback = callback
        strategy = Strategy.STRAIGHT
        connectToMarket()
    }

    override fun finalizeOrder(callback: FinalizeCallback) {
        logInfo("Finalize order #$orderId")
        finalizeCallback = callback
        doFinalize()
    }

    override fun saveState(): Bundle = SaveStateUtil.saveStorePaymentState(orderId, productId)

    override fun restoreState(state: Bundle, callback: PayOrderCallback) {
        if (SaveStateUtil.restoreStorePaymentProviderState(state) == null) {
            super.restoreState(state, callback)
            return
        }
        logInfo("Restore payment of order #$orderId with $productId")
        paymentCallback = callback
        strategy = Strategy.RESTORE
        connectToMarket()
    }

    /** Back to the start: a later payment connects anew. */
    override fun reset() {
        logInfo("Reset in state $state")
        state = State.IDLE
    }

    protected fun setStateConnecting() = setState(State.CONNECTING)
    protected fun setStateSyncing() = setState(State.SYNCING)
    protected fun setStateQueryingDetails() = setState(State.QUERYING_DETAILS)
    protected fun setStatePaying() = setState(State.PAYING)
    protected fun setStateProviding() = setState(State.PROVIDING)
    protected fun setStateFinalizing() = setState(State.FINALIZING)
    protected fun setStateFinished() = setState(State.FINISHED)
    protected fun setStateFailed() = setState(State.FAILED)

    private fun setState(newState: State) {
        logInfo("State $state -> $newState")
        state = newState
    }

    protected fun logInfo(message: String) = AppLog.info(getLogTag(), message)

    protected fun logWarning(message: String) = AppLog.warning(getLogTag(), message)

    protected fun logError(message: String) = AppLog.logException(getLogTag(), IllegalStateException(message))

    protected fun reportException(throwable: Throwable) = AppLog.logException(getLogTag(), throwable)

    override fun toString(): String =
        "${this::class.java.simpleName}(order=$orderId, product=$productId, strategy=$strategy, state=$state)"
}
