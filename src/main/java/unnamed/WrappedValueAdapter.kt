/*
 * Reads and writes SearchFiltersQuery2.Lexeme16 as the fields of a JSON object whose single
 * "value" key holds a string, the same shape OtherValueAdapter uses for Lexeme4.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WrappedValueAdapter: Adapter<SearchFiltersQuery2.Lexeme16> {
    val RESPONSE_NAMES = ListFactory.listOfSingle(
        "value"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme16 {
        var value: String? = null
        // The loop stores each "value" string, with the last one winning on repeats, and stops on
        // any index other than 0. A null result then falls through to missingField.
        while (true)
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }

        return value?.let { SearchFiltersQuery2.Lexeme16(value) }
            ?: missingField(reader, "value")
    }

    /**
     * Writes only the key and its string; the enclosing object is not opened or closed here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme16) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
