package ru.lorrevio.client.repository_module.sales

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.products.trace.SaleFlowException.EmptyOrderDataBaseException
import ru.lorrevio.client.core_module.products.trace.SaleFlowException.UnsavedOrderException
import ru.lorrevio.client.db_module.sales.OrderDbSource
import ru.lorrevio.client.db_module.sales.OrderImpl
import unnamed.AppScopes
import unnamed.OrderRepository
import unnamed.logDebugGroup
import unnamed.logThrowable
import unnamed.logVerboseGroup

class OrderRepositoryImpl(
    private val dbSource: OrderDbSource,
    private val scopes: AppScopes,
) : OrderRepository {

    override fun save(order: OrderImpl, result: () -> Unit) {
        logInfo("Save order [$order] request...")
        scopes.backgroundScope.launch {
            val ordersCountBefore = dbSource.count()
            logInfo("Orders store before: $ordersCountBefore")

            dbSource.save(order)

            val ordersCountAfter = dbSource.count()
            val ordersCountDiff = ordersCountAfter - ordersCountBefore
            logInfo("Orders store now: $ordersCountAfter. There is ${if (ordersCountDiff > 0) "$ordersCountDiff new orders" else "no any new orders"}")

            // An empty store is checked first, so it is reported as EmptyOrderDataBaseException
            // and not also as an unsaved order. Both branches only log, and result() below still
            // runs.
            when {
                ordersCountAfter == 0 -> {
                    logWarn("Empty database after new post of order #${order.mambaOrderId} with payment '${order.paymentType}'")
                    logError(EmptyOrderDataBaseException())
                }
                // Exactly one new row is expected. For example, 5 rows before and 5 after gives a
                // diff of 0, which is logged as unsaved.
                ordersCountDiff != 1 -> {
                    logWarn("Same orders count after new post of order #${order.mambaOrderId} with payment '${order.paymentType}'")
                    logError(UnsavedOrderException())
                }
            }

            // The callback runs on callbackDispatcher only after the background work has finished.
            withContext(scopes.callbackDispatcher) {
                logInfo("Order saved to DB. Return")
                result()
            }
        }
    }

    override fun clear(result: () -> Unit) {
        logInfo("Clear request...")
        scopes.backgroundScope.launch {
            dbSource.clear()
            withContext(scopes.callbackDispatcher) {
                logInfo("DB clear complete. Return")
                result()
            }
        }
    }

    override fun findOrderByStoreOrderId(storeOrderId: String?, result: (OrderImpl?) -> Unit) {
        logInfo("Find order for store orderId #$storeOrderId")
        // A null id gets its answer at once on the caller's thread, not on callbackDispatcher, and
        // the database is never queried.
        if (storeOrderId == null) {
            result(null)
            return
        }
        scopes.backgroundScope.launch {
            val order = dbSource.findByStoreOrder(storeOrderId)
            withContext(scopes.callbackDispatcher) {
                logInfo("Return order [$order]")
                result(order)
            }
        }
    }

    /**
     * This works like save but skips the count checks, so a diff of 0 here is never reported.
     */
    override fun update(order: OrderImpl, result: () -> Unit) {
        logInfo("Update order [$order] request...")
        scopes.backgroundScope.launch {
            val ordersCountBefore = dbSource.count()
            logInfo("Orders store before: $ordersCountBefore")
            dbSource.save(order)
            val ordersCountAfter = dbSource.count()
            val ordersCountDiff = ordersCountAfter - ordersCountBefore
            logInfo("Orders store now: ${dbSource.count()} ${if (ordersCountDiff > 0) "$ordersCountDiff new orders" else "no any new orders"}")
            withContext(scopes.callbackDispatcher) {
                logInfo("Order updated. Return")
                result()
            }
        }
    }

    private fun logInfo(message: String) {
        logVerboseGroup(
            group = "Billing",
            message = message,
        )
    }

    /**
     * Warnings are logged at debug level in the "Billing" group.
     */
    private fun logWarn(message: String) {
        logDebugGroup(
            group = "Billing",
            message = message,
        )
    }

    private fun logError(t: Throwable) {
        logThrowable(t)
    }
}
