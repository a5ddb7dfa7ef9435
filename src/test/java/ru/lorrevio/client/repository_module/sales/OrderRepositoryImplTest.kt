/*
 * Tests OrderRepositoryImpl, built from its Dagger factory over an in-memory OrderDbSource and the
 * app's executors. Every repository call takes a callback. answerOf passes one that collects the
 * answer, then idles the main looper until it arrives, so calls are made and awaited one at a
 * time. The test saves an order and counts, looks it up by store order id (one hit, one miss),
 * clears, and counts again.
 */
package ru.lorrevio.client.repository_module.sales

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.SignedInThroughServer.WAIT_MS
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.db_module.sales.OrderDbSource
import ru.lorrevio.client.db_module.sales.OrderImpl

@RunWith(RobolectricTestRunner::class)
class OrderRepositoryImplTest {

    /** The order store, kept in memory the way the orders table keys its rows (by mambaOrderId). */
    private class MemoryOrderStore : OrderDbSource {
        /**
         * Keyed by mambaOrderId, so saving the same id again replaces its row; insertion order is
         * kept.
         */
        val rows = LinkedHashMap<String, OrderImpl>()
        override fun save(order: OrderImpl) { rows[order.mambaOrderId] = order }
        override fun delete(mambaOrderId: String) { rows.remove(mambaOrderId) }
        override fun clear() = rows.clear()
        override fun findByMambaOrder(mambaOrderId: String) = rows[mambaOrderId]
        /**
         * A linear scan that returns the first row, in insertion order, whose storeOrderId
         * matches, or null.
         */
        override fun findByStoreOrder(storeOrderId: String) = rows.values.firstOrNull { it.storeOrderId == storeOrderId }
        override fun count() = rows.size
    }

    private val store = MemoryOrderStore()

    // Built as the app's DI builds it: through its Dagger factory, with the app's executors.
    private val repository = OrderRepositoryImpl_Factory.create({ store }, { AppExecutors() }).get()

    /** Runs the main looper until the repository hands its answer back there. */
    private fun <T> answerOf(call: ((T) -> Unit) -> Unit): T {
        val answers = mutableListOf<T>()
        call { answers += it }
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answers.single()
    }

    @Test
    fun aSavedOrderIsStoredBeforeTheCallbackAndFoundByItsStoreOrderId() {
        // "mamba-1" becomes the row key and "GPA.1" the store order id the lookups below use.
        val order = OrderImpl("mamba-1", "google_play", "vip_1_month", "GPA.1")

        answerOf<Unit> { done -> repository.save(order) { done(Unit) } }

        // The count is 1 only if the row was written by the time the save callback ran.
        assertEquals(1, answerOf<Int> { repository.count(it) })
        // The memory store hands back the instance it was given, so equals holds.
        assertEquals(order, answerOf<OrderImpl?> { repository.findOrderByStoreOrderId("GPA.1", it) })
        // An unknown store order id gives null, not an exception.
        assertNull(answerOf<OrderImpl?> { repository.findOrderByStoreOrderId("GPA.2", it) })

        answerOf<Unit> { done -> repository.clear { done(Unit) } }
        // Clearing the store leaves no rows, so the count falls back to 0.
        assertEquals(0, answerOf<Int> { repository.count(it) })
    }
}
