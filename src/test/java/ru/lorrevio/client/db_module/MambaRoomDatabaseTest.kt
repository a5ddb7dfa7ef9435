package ru.lorrevio.client.db_module

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.db_module.sales.OrderDbSourceImpl
import ru.lorrevio.client.db_module.sales.OrderImpl

/**
 * Writes and reads entities through the app's database class (its MambaRoomDatabase_Impl) and DAOs.
 */
@RunWith(RobolectricTestRunner::class)
class MambaRoomDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private val database = Room.inMemoryDatabaseBuilder(context, MambaRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() {
        database.close()
    }

    @Test
    fun savedOrderIsFoundByEitherIdAndDeletedByItsOwnId() {
        val orders = OrderDbSourceImpl(database.orderDao())
        orders.save(OrderImpl("order-1", "google_play", "sku-1", "store-1"))
        orders.save(OrderImpl("order-2", "google_play", null, null))

        assertEquals(2, orders.count())
        assertEquals("sku-1", orders.findByMambaOrder("order-1")!!.storeProductId)
        assertEquals("order-1", orders.findByStoreOrder("store-1")!!.mambaOrderId)

        orders.delete("order-1")

        assertNull(orders.findByMambaOrder("order-1"))
        assertEquals(1, orders.count())
    }

    @Test
    fun savingAnOrderWithTheSameIdReplacesIt() {
        val orders = OrderDbSourceImpl(database.orderDao())
        orders.save(OrderImpl("order-1", "google_play", "sku-1", "store-1"))
        orders.save(OrderImpl("order-1", "huawei", "sku-2", "store-2"))

        assertEquals(1, orders.count())
        assertEquals("huawei", orders.findByMambaOrder("order-1")!!.paymentType)
        assertNull(orders.findByStoreOrder("store-1"))
    }

    @Test
    fun noticeTimeoutAndLastShowTimeAreSavedWithoutLosingEachOther() = runBlocking {
        val notices = database.noticeTimeoutDao()
        notices.saveTimeout("notice", 60L)
        notices.saveLastShowTime("notice", 1_000L)
        notices.saveTimeout("notice", 120L)

        val info = notices.getTimeoutInfo("notice")!!
        assertEquals(120L, info.timeoutSec)
        assertEquals(1_000L, info.lastShowTimestampMs)
        assertNull(notices.getTimeoutInfo("other"))

        notices.clearAll()
        assertNull(notices.getTimeoutInfo("notice"))
    }
}
