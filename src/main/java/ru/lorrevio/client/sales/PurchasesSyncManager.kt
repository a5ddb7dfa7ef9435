/*
 * Reconciles store purchases with server-side payment requests one at a time. start builds a queue
 * of SyncTask objects, first one per ordered entry with its PurchaseOrder and then one per
 * orderless purchase, and hands it to doWork. doWork polls a task and runs it against the sales
 * controller; the task's result lambda files the purchase into handledPurchases or
 * unhandledPurchases and calls doWork again for the next task. When the queue is empty,
 * onCompleted passes both lists to the stored SyncCallback. The tests list forces failures at set
 * points in each task.
 */
package ru.lorrevio.client.sales

import java.util.LinkedList
import java.util.Queue

import ru.lorrevio.client.core_module.products.payment.BaseOrderPaymentProvider
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import unnamed.AccountGateway
import unnamed.CollectionUtils
import unnamed.IcuLogger
import unnamed.Logger
import unnamed.NullSafety
import unnamed.PaymentRequestCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PurchaseOrder
import unnamed.productName

/**
 * Manager for synchronizing collections of purchases with collections of orders
 */
class PurchasesSyncManager(
    val salesController: ServiceSalesController,
    val accountGateway: AccountGateway,
    val renewable: Boolean
) {

    /**
     * One unit of sync work: a purchase, its optional order, the renewable flag and the active
     * test cases. Each branch of execute and of the payment callbacks invokes result once with the
     * purchase and a success flag.
     */
    class SyncTask(
        val order: PurchaseOrder?,
        val purchase: PlayPaymentProvider.PlayPurchase,
        val renewable: Boolean,
        val tests: List<BaseOrderPaymentProvider.TestCase>
    ) {
        /**
         * Built again on each access from the nested class's simple name, so log lines from tasks
         * are told apart from the manager's own lines.
         */
        val tag: String
            get() = "[Billing] ${SyncTask::class.java.simpleName}"

        fun logInfo(msg: String) {
            Logger.info(tag, msg)
        }

        fun logDebug(msg: String) {
            Logger.debug(tag, msg)
        }

        fun logError(t: Throwable) {
            Logger.error(tag, t)
        }

        /**
         * Picks the outcome in a fixed order. A renewable purchase that is already acknowledged
         * fails without calling the controller. Next, NOT_COMPENSATED forces a failure. Otherwise
         * the request goes with or without an order. Because let returns Unit, which is non-null,
         * the elvis fallback runs only when order itself is null.
         */
        fun execute(salesController: ServiceSalesController, result: (PlayPaymentProvider.PlayPurchase, Boolean) -> Unit) {
            // This check comes before the test check, so a renewable acknowledged purchase reports
            // false whatever test cases are set.
            if (renewable && purchase.purchase.isAcknowledged) {
                logInfo("Purchase for '${purchase.purchase.productName()}' is renewable and already acknowledged. This can't be handled")
                logDebug("Set #${purchase.purchase.orderId} as unhandled and complete.")
                result.invoke(purchase, false)
                return
            }
            if (tests.contains(BaseOrderPaymentProvider.TestCase.NOT_COMPENSATED)) {
                logError(IllegalStateException("Compensate error because of test"))
                result.invoke(purchase, false)
                return
            }
            order?.let {
                provideWithOrder(salesController, it, purchase, result)
            } ?: provideWithoutOrder(salesController, purchase, result)
        }

        /**
         * Requests the DEFAULT service type with params built from the purchase and its details.
         * onAlreadyProvided counts as success, since the service already exists. onNotEnoughMoney
         * and onError count as failure.
         */
        fun provideWithoutOrder(
            salesController: ServiceSalesController,
            purchase: PlayPaymentProvider.PlayPurchase,
            result: (PlayPaymentProvider.PlayPurchase, Boolean) -> Unit
        ) {
            logInfo("Request service provide without order for sync...")

            val params = PlayPaymentProvider.RequestParamsBuilder(purchase.purchase, purchase.details).build()
            salesController.requestForPayment(
                ServiceSalesController.Service.Type.DEFAULT.id, params,
                object : PaymentRequestCallback {
                    override fun onNotEnoughMoney() {
                        logInfo("PaymentRequest impossible. NotEnoughMoney")
                        result(purchase, false)
                    }

                    override fun onAlreadyProvided() {
                        logInfo("PaymentRequest complete. Already provided")
                        result(purchase, true)
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo) {
                        logInfo("PaymentRequest error")
                        result(purchase, false)
                    }

                    override fun onSuccess() {
                        logInfo("PaymentRequest succeed!")
                        // The forced failure is applied after the server reported success, so the
                        // purchase lands in the unhandled list even though the service was
                        // provided.
                        if (tests.contains(BaseOrderPaymentProvider.TestCase.COMPENSATED_NOT_REPORTED)) {
                            logError(IllegalStateException("CompensateOrderless error because of test"))
                            result(purchase, false)
                        } else
                            result(purchase, true)
                    }
                })

        }

        /**
         * Same outcome mapping as provideWithoutOrder, but it goes through requestForOrderPayment
         * and passes the order's mambaOrderId and paymentType, so the server can tie the payment
         * to that order.
         */
        fun provideWithOrder(
            salesController: ServiceSalesController,
            purchaseOrder: PurchaseOrder,
            purchase: PlayPaymentProvider.PlayPurchase,
            result: (PlayPaymentProvider.PlayPurchase, Boolean) -> Unit
        ) {
            logInfo("Request service provide with order for sync...")

            val params = PlayPaymentProvider.RequestParamsBuilder(purchase.purchase, purchase.details).build()
            salesController.requestForOrderPayment(
                purchaseOrder.mambaOrderId, purchaseOrder.paymentType, params,
                object : PaymentRequestCallback {
                    override fun onNotEnoughMoney() {
                        logInfo("PaymentRequest impossible. NotEnoughMoney")
                        result(purchase, false)
                    }

                    override fun onAlreadyProvided() {
                        logInfo("PaymentRequest complete. Already provided")
                        result(purchase, true)
                    }

                    override fun onError(processErrorInfo: ProcessErrorInfo) {
                        logInfo("PaymentRequest error")
                        result(purchase, false)
                    }

                    override fun onSuccess() {
                        logInfo("PaymentRequest succeed!")
                        if (tests.contains(BaseOrderPaymentProvider.TestCase.COMPENSATED_NOT_REPORTED)) {
                            logError(IllegalStateException("CompensateOrder error because of test"))
                            result(purchase, false)
                        } else
                            result(purchase, true)
                    }
                })
        }

        override fun toString(): String {
            return "[Billing] SyncTask for Purchase #${purchase.purchase.orderId} of '${purchase.purchase.productName()}' and order '${order?.mambaOrderId ?: "unknown"}'"
        }

        /**
         * Compares the same four fields that hashCode mixes, which keeps equal tasks at equal
         * hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PurchasesSyncManager.SyncTask) return false
            if (order != other.order) return false
            if (purchase != other.purchase) return false
            if (renewable != other.renewable) return false
            if (tests != other.tests) return false
            return true
        }

        override fun hashCode(): Int {
            // A null order contributes 0. Each later field is folded in as 31 * previous +
            // fieldHash.
            var result = order?.hashCode() ?: 0
            result = 31 * result + purchase.hashCode()
            result = 31 * result + (if (renewable) 1 else 0)
            result = 31 * result + tests.hashCode()
            return result
        }
    }

    /**
     * Starts empty and is replaced only when start receives a non-null list. A later start with
     * null reuses the previous run's test cases.
     */
    var tests: List<BaseOrderPaymentProvider.TestCase> = CollectionUtils.emptyList()
    var callback: SyncCallback? = null
    /**
     * Both lists stay null until start fills them. doWork adds through safe calls, so any result
     * that arrives while a list is null is dropped.
     */
    var handledPurchases: MutableList<PlayPaymentProvider.PlayPurchase>? = null
    var unhandledPurchases: MutableList<PlayPaymentProvider.PlayPurchase>? = null

    /**
     * The size is logged before poll, so the count includes the task about to run. Example with
     * two tasks: logs 2, runs the first, and its result calls doWork, which logs 1 and runs the
     * second. The next call logs 0, poll returns null and onCompleted fires.
     */
    fun doWork(tasks: Queue<SyncTask>) {
        logInfo("Continue work. ${tasks.size} tasks more to sync...")
        val task = tasks.poll()
        if (task == null) {
            logInfo("There is no more tasks. Return results")
            onCompleted()
        } else {
            // The next task starts only from inside this result lambda, so tasks never overlap. A
            // task whose callback never fires stalls the rest of the queue.
            task.execute(salesController) { purchase, success ->
                logInfo("Task completed. #${purchase.purchase.orderId} success: $success")
                if (success)
                    handledPurchases?.add(purchase)
                else
                    unhandledPurchases?.add(purchase)
                logInfo("Go next...")
                doWork(tasks)
            }
        }
    }

    interface SyncCallback {
        fun onCompleted(handled: List<PlayPaymentProvider.PlayPurchase>, unhandled: List<PlayPaymentProvider.PlayPurchase>)
    }

    val tag: String
        get() = "[Billing] ${PurchasesSyncManager::class.java.simpleName}"

    fun logInfo(s: String) {
        Logger.info(tag, s)
    }

    fun logDebug(s: String) {
        Logger.debug(tag, s)
    }

    fun logError(s: String) {
        Logger.error(tag, IllegalStateException(s))
    }

    /**
     * Logs both lists, replaces a null list with an empty one so the callback can still receive
     * lists, reports each unhandled purchase, and finally notifies the callback.
     */
    fun onCompleted() {
        // The callback is read once into a local, so the value logged is the same one passed to
        // safeLet.
        val cb = callback
        val handledText = handledPurchases?.joinToString()
        val toJS = unhandledPurchases?.joinToString()
        IcuLogger.log(this, "On consuming completed. Callback to listen^ $cb \n+Handled: $handledText \n+Unhandled: $toJS")
        if (handledPurchases == null) handledPurchases = ArrayList()
        if (unhandledPurchases == null) unhandledPurchases = ArrayList()
        unhandledPurchases?.let {
            if (it.size > 0) {
                logError("Have ${it.size} unhandled purchases after consuming: ")
                for (purchase in it) {
                    logDebug("Unhandled purchase: $purchase")
                }
            }
        }
        // The callback is invoked only when the lists and the callback are all present
        NullSafety.safeLet(
            handledPurchases,
            unhandledPurchases,
            cb
        ) { handled: List<PlayPaymentProvider.PlayPurchase>, unhandled: List<PlayPaymentProvider.PlayPurchase>, callback: SyncCallback -> callback.onCompleted(handled, unhandled) }
    }

    /**
     * The renewable parameter shadows the constructor property, and each task gets the parameter's
     * value. Tasks take this.tests rather than the argument, so a null argument falls back to the
     * stored list. Ordered tasks run in the map's iteration order.
     */
    fun start(
        ordered: Map<PurchaseOrder, PlayPaymentProvider.PlayPurchase>,
        unordered: List<PlayPaymentProvider.PlayPurchase>,
        callback: PurchasesSyncManager.SyncCallback,
        renewable: Boolean,
        tests: List<BaseOrderPaymentProvider.TestCase>?
    ) {
        tests?.let {
            logInfo("Will be tested: ${it.joinToString()}")
            this.tests = tests
        }
        // Stored before any work starts because onCompleted reads the property, possibly
        // synchronously inside doWork.
        this.callback = callback
        // 1. Create tasks
        val tasks: Queue<SyncTask> = LinkedList()
        for ((key, purchase) in ordered.entries) {
            tasks.add(SyncTask(key, purchase, renewable, this.tests))
        }
        for (purchase in unordered) {
            tasks.add(SyncTask(null, purchase, renewable, this.tests))
        }

        // Fresh lists discard the results of any earlier run. They must exist before doWork,
        // because results are added through safe calls.
        handledPurchases = ArrayList()
        unhandledPurchases = ArrayList()
        logInfo("Start work. ${tasks.size} tasks to sync...")
        doWork(tasks)
    }
}
