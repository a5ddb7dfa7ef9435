/*
 * Runs order-store operations off the caller's thread and reports back through callbacks. Each
 * public method launches a coroutine in backgroundScope, calls OrderDbSource, then switches to
 * callbackDispatcher to invoke the callback, so callers get results only inside the callback. save
 * and update compare the store count before and after writing. save also reports an empty store,
 * or a count that did not grow by exactly one, as logged throwables. All logging goes through
 * private helpers under the "Billing" group.
 */
package ru.lorrevio.client.repository_module.sales

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.products.trace.SaleFlowException.EmptyOrderDataBaseException
import ru.lorrevio.client.core_module.products.trace.SaleFlowException.UnsavedOrderException
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.db_module.sales.OrderDbSource
import ru.lorrevio.client.db_module.sales.OrderImpl
import javax.inject.Inject
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerboseGroup

/**
 * Because backgroundScope uses a SupervisorJob, a failure in one launched operation does not
 * cancel the others still queued in the scope.
 */
class OrderRepositoryImpl @Inject constructor(
    private val dbSource: OrderDbSource,
    executors: AppExecutors,
) : OrderRepository {

    // The store is read and written on the executors' single database thread; results go back to
    // the main thread.
    private val backgroundScope = CoroutineScope(SupervisorJob() + executors.dbExecutor.asCoroutineDispatcher())
    /**
     * Every callback from this class is invoked on the main executor, never on the database
     * thread.
     */
    private val callbackDispatcher = executors.mainExecutor.asCoroutineDispatcher()

    override fun count(result: (count: Int) -> Unit) {
        backgroundScope.launch {
            val count = dbSource.count()
            withContext(callbackDispatcher) {
                result(count)
            }
        }
    }

    /**
     * The callback is still invoked after a failed count check, because the checks only log and
     * never throw.
     */
    override fun save(order: OrderImpl, result: () -> Unit) {
        logInfo("Save order [$order] request...")
        backgroundScope.launch {
            val ordersCountBefore = dbSource.count()
            logInfo("Orders store before: $ordersCountBefore")

            dbSource.save(order)

            val ordersCountAfter = dbSource.count()
            val ordersCountDiff = ordersCountAfter - ordersCountBefore
            logInfo("Orders store now: $ordersCountAfter. There is ${if (ordersCountDiff > 0) "$ordersCountDiff new orders" else "no any new orders"}")

            // The empty-store case is checked first, so only EmptyOrderDataBaseException is logged
            // for it. For example, 0 before and 0 after gives a diff of 0, but that case stops at
            // the first branch. With 3 before and 4 after, the diff is 1 and neither branch runs.
            // With 3 before and 3 after, UnsavedOrderException is logged.
            when {
                ordersCountAfter == 0 -> {
                    logWarn("Empty database after new post of order #${order.mambaOrderId} with payment '${order.paymentType}'")
                    logError(EmptyOrderDataBaseException())
                }
                ordersCountDiff != 1 -> {
                    logWarn("Same orders count after new post of order #${order.mambaOrderId} with payment '${order.paymentType}'")
                    logError(UnsavedOrderException())
                }
            }

            withContext(callbackDispatcher) {
                logInfo("Order saved to DB. Return")
                result()
            }
        }
    }

    override fun clear(result: () -> Unit) {
        logInfo("Clear request...")
        backgroundScope.launch {
            dbSource.clear()
            withContext(callbackDispatcher) {
                logInfo("DB clear complete. Return")
                result()
            }
        }
    }

    override fun findOrderByStoreOrderId(storeOrderId: String?, result: (OrderImpl?) -> Unit) {
        logInfo("Find order for store orderId #$storeOrderId")
        // A null id skips the store and calls back at once on the caller's thread, not via
        // callbackDispatcher.
        if (storeOrderId == null) {
            result(null)
            return
        }
        backgroundScope.launch {
            val order = dbSource.findByStoreOrder(storeOrderId)
            withContext(callbackDispatcher) {
                logInfo("Return order [$order]")
                result(order)
            }
        }
    }

    /**
     * Writes through the same dbSource.save as save, but only logs the count change and runs no
     * checks on it.
     */
    override fun update(order: OrderImpl, result: () -> Unit) {
        logInfo("Update order [$order] request...")
        backgroundScope.launch {
            val ordersCountBefore = dbSource.count()
            logInfo("Orders store before: $ordersCountBefore")
            dbSource.save(order)
            val ordersCountAfter = dbSource.count()
            val ordersCountDiff = ordersCountAfter - ordersCountBefore
            logInfo("Orders store now: ${dbSource.count()} ${if (ordersCountDiff > 0) "$ordersCountDiff new orders" else "no any new orders"}")
            withContext(callbackDispatcher) {
                logInfo("Order updated. Return")
                result()
            }
        }
    }

    /**
     * Info messages are emitted at verbose level.
     */
    private fun logInfo(message: String) {
        logVerboseGroup(
            groupName = "Billing",
            message = message,
        )
    }

    /**
     * Warnings are emitted at debug level.
     */
    private fun logWarn(message: String) {
        logDebugGroup(
            groupName = "Billing",
            message = message,
        )
    }

    /**
     * Only logs the throwable, so the surrounding coroutine keeps running.
     */
    private fun logError(t: Throwable) {
        logThrowable(t)
    }
}
