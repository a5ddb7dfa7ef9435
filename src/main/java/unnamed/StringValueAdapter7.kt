/*
 * Reads and writes the JSON object whose single value field is a string, converting it to and from
 * Lexeme5.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object StringValueAdapter7 : Adapter<Lexeme5> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Lexeme5 {
        var value: String? = null

        while (true) {
            // Only index 0, the value key, is consumed; any other result stops reading, and a
            // repeated value key overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing value key raises through missingField.
        return Lexeme5(value = value ?: missingField(reader, "value"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Lexeme5
    ) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("value")
}
