/*
 * Reconciles store purchases with the server one purchase at a time. startSync turns each
 * order-to-purchase pair and each orderless purchase into a SyncTask and puts them in a FIFO
 * queue. The next task is polled only after the previous one reports back through onTaskCompleted,
 * so requests run one after another. Each result lands in the handled or unhandled list, and once
 * the queue is empty finishSync passes both lists to the SyncCallback given to startSync. The
 * lists, callback and tests are instance state. A startSync call made before an earlier run
 * finishes replaces the lists and callback that run reports into.
 */
package ru.lorrevio.client.sales

import java.util.LinkedList
import java.util.Queue
import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import unnamed.AppLog
import unnamed.PaymentOrderInfo
import unnamed.PaymentV2Callback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.AccountGateway
import ru.lorrevio.client.util.notNull as applyCallback
import unnamed.getProductId
import unnamed.logVerbose

/**
 * Every task gets the salesController. The renewable flag copied into tasks is the one passed to
 * startSync, not this constructor value.
 */
class PurchaseSyncer(
    private val salesController: ServiceSalesController,
    private val accountGateway: AccountGateway,
    private val renewable: Boolean
) {

    /**
     * Set by startSync and read only in finishSync, which receives the result lists.
     */
    private var callback: SyncCallback? = null

    /**
     * Keeps the last non-null test list given to startSync. A null argument leaves the earlier
     * list in place, so it also applies to later runs.
     */
    private var tests: List<BaseOrderPaymentProvider.TestCase> = emptyList()

    /**
     * Called from inside a task's callback. It records the result and at once starts the next
     * task, so a task that reports synchronously makes continueWork recurse once per task.
     */
    private fun onTaskCompleted(
        taskQueue: Queue<SyncTask>,
        purchase: PlayPaymentProvider.PurchaseEntry,
        success: Boolean
    ) {
        logInfo("Task completed. #${purchase.purchase.orderId} success: $success")
        if (success) {
            handledPurchases?.add(purchase)
        } else {
            unhandledPurchases?.add(purchase)
        }
        logInfo("Go next...")
        continueWork(taskQueue)
    }

    /**
     * poll removes the head or returns null. With three tasks, continueWork runs four times, and
     * only the fourth call reaches finishSync.
     */
    private fun continueWork(taskQueue: Queue<SyncTask>) {
        logInfo("Continue work. ${taskQueue.size} tasks more to sync...")
        val nextTask = taskQueue.poll()
        if (nextTask == null) {
            logInfo("There is no more tasks. Return results")
            finishSync()
        } else {
            nextTask.process(salesController) { purchase, success ->
                onTaskCompleted(taskQueue, purchase, success)
            }
        }
    }

    private val tag: String
        get() = "[Billing] " + this::class.java.simpleName

    private fun logInfo(msg: String) = AppLog.verbose(tag, msg)

    private fun logWarning(msg: String) = AppLog.debug(tag, msg)

    /**
     * Wraps the message in an IllegalStateException so it goes through exception logging rather
     * than plain verbose output.
     */
    private fun logError(msg: String) = AppLog.logException(tag, IllegalStateException(msg))

    private var handledPurchases: MutableList<PlayPaymentProvider.PurchaseEntry>? = null
    private var unhandledPurchases: MutableList<PlayPaymentProvider.PurchaseEntry>? = null
    /**
     * The lists are normally already set by startSync. The null checks still ensure both are real
     * lists before they are reported.
     */
    private fun finishSync() {
        logVerbose(
            this,
            "On consuming completed. Callback to listen^ $callback " +
                    "\n+Handled: ${handledPurchases?.joinToString()} " +
                    "\n+Unhandled: ${unhandledPurchases?.joinToString()}"
        )
        if (handledPurchases == null) {
            handledPurchases = mutableListOf()
        }
        if (unhandledPurchases == null) {
            unhandledPurchases = mutableListOf()
        }
        // More than zero unhandled purchases are logged once as an error summary, then each
        // purchase is logged at debug level.
        unhandledPurchases!!.run {
            if (size > 0) {
                logError("Have $size unhandled purchases after consuming: ")
                forEach { purchase ->
                    logWarning("Unhandled purchase: $purchase")
                }
            }
        }
        applyCallback(handledPurchases, unhandledPurchases, callback) { handled, unhandled, listener ->
            listener.onFinished(handled, unhandled)
        }
    }

    /**
     * Orders with a matching purchase are queued first, then orderless purchases. With two orders
     * and one empty purchase, three tasks run and the orderless one runs last.
     */
    fun startSync(
        paymentOrders: Map<out PaymentOrderInfo, PlayPaymentProvider.PurchaseEntry>,
        emptyOrders: List<PlayPaymentProvider.PurchaseEntry>,
        callback: SyncCallback,
        renewable: Boolean,
        tests: List<BaseOrderPaymentProvider.TestCase>?
    ) {
        tests?.let {
            this.tests = it
            logInfo("Will be tested: ${it.joinToString()}")
        }
        this.callback = callback
        val tasks = LinkedList<SyncTask>()
        paymentOrders.forEach { (order, purchase) ->
            tasks.add(SyncTask(order, purchase, renewable, this.tests))
        }
        emptyOrders.forEach { purchase ->
            tasks.add(SyncTask(null, purchase, renewable, this.tests))
        }
        // The lists are reset before the first task runs, so results from a previous run are
        // dropped.
        handledPurchases = mutableListOf()
        unhandledPurchases = mutableListOf()
        logInfo("Start work. ${tasks.size} tasks to sync...")
        continueWork(tasks)
    }

    /**
     * Each branch of process ends in a single call to the callback, made either directly or from a
     * PaymentV2Callback method.
     */
    data class SyncTask(
        val order: PaymentOrderInfo?,
        val purchase: PlayPaymentProvider.PurchaseEntry,
        val renewable: Boolean,
        val tests: List<BaseOrderPaymentProvider.TestCase>
    ) {
        private val tag: String
            get() = "[Billing] " + this::class.java.simpleName

        private fun logInfo(msg: String) = AppLog.verbose(tag, msg)

        private fun logWarning(msg: String) = AppLog.debug(tag, msg)

        private fun logError(t: Throwable) = AppLog.logException(tag, t)
        /**
         * Shows "unknown" in place of the order id when the task has no order.
         */
        override fun toString(): String {
            return "[Billing] SyncTask for" +
                    " Purchase #${purchase.purchase.orderId} " +
                    "of '${purchase.purchase.getProductId()}' " +
                    "and order '${order?.mambaOrderId ?: "unknown"}'"
        }

        fun process(
            salesController: ServiceSalesController,
            callback: (PlayPaymentProvider.PurchaseEntry, Boolean) -> Unit
        ) {
            // A renewable purchase that is already acknowledged is marked unhandled without any
            // server request.
            if (renewable && purchase.purchase.isAcknowledged) {
                logInfo(
                    "Purchase for '${purchase.purchase.getProductId()}' " +
                            "is renewable and already acknowledged. " +
                            "This can't be handled"
                )
                logWarning("Set #${purchase.purchase.orderId} as unhandled and complete.")
                callback(purchase, false)
                return
            }
            // The NOT_COMPENSATED test case forces the failure path before any request is made.
            if (tests.contains(BaseOrderPaymentProvider.TestCase.NOT_COMPENSATED)) {
                logError(IllegalStateException("Compensate error because of test"))
                callback(purchase, false)
                return
            }
            // provideWithOrder returns Unit, which is not null, so the elvis branch runs only when
            // order is null.
            order?.let {
                provideWithOrder(salesController, it, purchase, callback)
            } ?: provideWithoutOrder(salesController, purchase, callback)
        }

        private fun provideWithoutOrder(
            salesController: ServiceSalesController,
            purchase: PlayPaymentProvider.PurchaseEntry,
            callback: (PlayPaymentProvider.PurchaseEntry, Boolean) -> Unit
        ) {
            logInfo("Request service provide without order for sync...")
            val paymentParams = PlayPaymentProvider
                .RequestBuilder(
                    purchase.purchase,
                    purchase.details
                )
                .buildParams()
            // The orderless request identifies its source only by the GooglePlay billing key, not
            // by an order id.
            salesController.requestOrderlessService(
                ServiceSalesController.BillingSource.GooglePlay.key,
                paymentParams,
                object : PaymentV2Callback {
                    // A rejection (the service was already provided) still counts as handled.
                    override fun onPaymentRejected() {
                        logInfo("PaymentRequest complete. Already provided")
                        callback(purchase, true)
                    }

                    // A server demand for payment counts as unhandled.
                    override fun onPaymentRequired() {
                        logInfo("PaymentRequest impossible. NotEnoughMoney")
                        callback(purchase, false)
                    }

                    override fun onError(errorInfo: ProcessErrorInfo?) {
                        logInfo("PaymentRequest error")
                        callback(purchase, false)
                    }

                    override fun onSuccess() {
                        logInfo("PaymentRequest succeed!")
                        // COMPENSATED_NOT_REPORTED simulates a server success that is reported
                        // here as a failure.
                        if (tests.contains(BaseOrderPaymentProvider.TestCase.COMPENSATED_NOT_REPORTED)) {
                            logError(IllegalStateException("CompensateOrderless error because of test"))
                            callback(purchase, false)
                        } else {
                            callback(purchase, true)
                        }
                    }
                })
        }

        private fun provideWithOrder(
            salesController: ServiceSalesController,
            order: PaymentOrderInfo,
            purchase: PlayPaymentProvider.PurchaseEntry,
            callback: (PlayPaymentProvider.PurchaseEntry, Boolean) -> Unit
        ) {
            logInfo("Request service provide with order for sync...")
            val paymentParams = PlayPaymentProvider
                .RequestBuilder(
                    purchase.purchase,
                    purchase.details
                )
                .buildParams()
            // The order id and payment type come from the matched order. The rest of the request
            // is built the same way as in the orderless path.
            salesController.requestOrderService(
                order.mambaOrderId,
                order.paymentType,
                paymentParams,
                object : PaymentV2Callback {
                    override fun onPaymentRejected() {
                        logInfo("PaymentRequest complete. Already provided")
                        callback(purchase, true)
                    }

                    override fun onPaymentRequired() {
                        logInfo("PaymentRequest impossible. NotEnoughMoney")
                        callback(purchase, false)
                    }

                    override fun onError(errorInfo: ProcessErrorInfo?) {
                        logInfo("PaymentRequest error")
                        callback(purchase, false)
                    }

                    override fun onSuccess() {
                        logInfo("PaymentRequest succeed!")
                        if (tests.contains(BaseOrderPaymentProvider.TestCase.COMPENSATED_NOT_REPORTED)) {
                            logError(IllegalStateException("CompensateOrder error because of test"))
                            callback(purchase, false)
                        } else {
                            callback(purchase, true)
                        }
                    }
                })
        }
    }

    /**
     * Receives the handled and unhandled purchases of one run once its queue is empty.
     */
    interface SyncCallback {
        fun onFinished(
            handled: List<PlayPaymentProvider.PurchaseEntry>,
            unhandled: List<PlayPaymentProvider.PurchaseEntry>
        )
    }

}
