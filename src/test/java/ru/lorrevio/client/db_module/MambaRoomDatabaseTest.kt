package ru.lorrevio.client.db_module

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.client.db_module.registration.RegistrationFilterImpl
import ru.lorrevio.client.db_module.sales.OrderDbSourceImpl
import ru.lorrevio.client.db_module.sales.OrderImpl

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MambaRoomDatabaseTest {

    private lateinit var database: MambaRoomDatabase

    @Before
    fun setUp() {
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MambaRoomDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun tearDown() {
        database.close()
    }

    @Test
    fun ordersAreSavedFoundReplacedAndDeletedThroughTheDbSource() {
        val source = OrderDbSourceImpl(database.orderDao())
        source.save(OrderImpl("m1", "google", "sku1", null))
        source.save(OrderImpl("m2", "google", "sku2", "store2"))

        assertEquals(OrderImpl("m1", "google", "sku1", null), source.findByMambaOrder("m1"))
        assertEquals("m2", source.findByStoreOrder("store2")?.mambaOrderId)
        assertEquals(2, source.count())

        // Saving the same order id again replaces the row.
        source.save(OrderImpl("m1", "google", "sku1", "store1"))
        assertEquals(2, source.count())
        assertEquals("m1", source.findByStoreOrder("store1")?.mambaOrderId)

        source.delete("m1")
        assertNull(source.findByMambaOrder("m1"))
        source.clear()
        assertEquals(0, source.count())
    }

    @Test
    fun registrationFiltersKeepOneRowAndClearInATransaction() = runBlocking {
        val dao = database.registrationFiltersDao()
        assertNull(dao.getRegistrationFilters())
        dao.save(RegistrationFilterImpl(1, "F", "M", "chat"))
        dao.save(RegistrationFilterImpl(1, "M", "F", "date"))
        assertEquals(RegistrationFilterImpl(1, "M", "F", "date"), dao.getRegistrationFilters())
        dao.clear()
        assertNull(dao.getRegistrationFilters())
    }
}
