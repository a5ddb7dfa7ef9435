/*
 * Checks that DateTimeSerializer reads a date-time string with no zone into a Date, and that it
 * returns null rather than throwing for text it cannot parse.
 */
package ru.lorrevio.client.v2.network.api.apollo.serialization

import android.app.Application
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DateTimeSerializerTest {

    /**
     * Feeds a single JSON value to the serializer, with no custom scalar adapters.
     */
    private fun read(json: String) = DateTimeSerializer().fromJson(
        BufferedSourceJsonReader(Buffer().writeUtf8(json)),
        CustomScalarAdapters.Empty
    )

    @Test
    fun readsTheServerDateTimeAndGivesNullForAnUnreadableOne() {
        // The fields are read in the default zone that Calendar.getInstance uses; MAY is the
        // zero-based month constant.
        val date = Calendar.getInstance().apply { time = read("\"2024-05-01T10:20:30\"")!! }
        assertEquals(2024, date.get(Calendar.YEAR))
        assertEquals(Calendar.MAY, date.get(Calendar.MONTH))
        assertEquals(1, date.get(Calendar.DAY_OF_MONTH))
        assertEquals(10, date.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, date.get(Calendar.SECOND))

        assertNull(read("\"yesterday\""))
    }
}
