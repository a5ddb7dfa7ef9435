package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A key's value is read as its text; a missing key or a value that is no primitive gives null. */
class JsonContentReaderTest {

    @Test
    fun readsPrimitiveValuesAsTextAndGivesNullOtherwise() {
        val json = Json.parseToJsonElement("""{"name":"Anna","age":31,"photo":{"id":5}}""").jsonObject

        assertEquals("Anna", JsonContentReader.getContentStringValue(json, "name"))
        assertEquals("31", JsonContentReader.getContentStringValue(json, "age"))
        assertNull(JsonContentReader.getContentStringValue(json, "photo"))
        assertNull(JsonContentReader.getContentStringValue(json, "city"))
    }
}
