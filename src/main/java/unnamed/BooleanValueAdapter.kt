/*
 * Reads and writes the JSON object that wraps a single boolean field named value, mapping it to
 * and from ByCoordinates through Apollo's adapter interface.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object BooleanValueAdapter : Adapter<ByCoordinates> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ByCoordinates {
        var value: Boolean? = null

        while (true) {
            // Only index 0, the value key, is read here; any other result ends the loop, and a
            // repeated value key overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appeared, missingField raises instead of building a ByCoordinates with
        // a null value.
        return ByCoordinates(value = value ?: missingField(reader, "value"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ByCoordinates
    ) {
        writer.name("value")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("value")
}
