/*
 * Maps SearchFiltersQuery2.Lexeme4 to and from the fields of a JSON object holding one string
 * under "value".
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object OtherValueAdapter: Adapter<SearchFiltersQuery2.Lexeme4> {
    val RESPONSE_NAMES = ListFactory.listOfSingle(
        "value"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme4 {
        var value: String? = null
        // Index 0 of RESPONSE_NAMES is "value", and any other result from selectName stops
        // reading. A repeated key keeps the last string.
        while (true)
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }

        // If no "value" string was read, the result comes from missingField naming that key.
        return value?.let { SearchFiltersQuery2.Lexeme4(value) }
            ?: missingField(reader, "value")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme4) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
