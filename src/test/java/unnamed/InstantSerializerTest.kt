package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** An instant is written as one ISO-8601 string and read back; text that is no instant fails the read. */
@OptIn(ExperimentalTime::class)
class InstantSerializerTest {

    @Test
    fun writesTheInstantAsIsoTextAndReadsItBack() {
        val instant = Instant.fromEpochSeconds(1_700_000_000)

        val text = Json.encodeToString(InstantSerializer, instant)

        assertEquals("\"2023-11-14T22:13:20Z\"", text)
        assertEquals(instant, Json.decodeFromString(InstantSerializer, text))
        assertThrows(IllegalArgumentException::class.java) {
            Json.decodeFromString(InstantSerializer, "\"yesterday\"")
        }
    }
}
