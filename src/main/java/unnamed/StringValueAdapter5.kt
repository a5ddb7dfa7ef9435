/*
 * Converts Lexeme37 to and from a JSON object with a single string field named value. Reading
 * stops at the first selectName result other than 0, and writing emits only the name and string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object StringValueAdapter5: Adapter<SearchFiltersQuery2.Lexeme37> {
            internal val fieldNames = ListFactory.listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.Lexeme37 {
                // Starts as null so that an absent key can be detected. A repeated value key
                // overwrites the earlier one.
                var value: String? = null
        loop@ while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
        // When no string was read, let is skipped and missingField ends reading with an error
        // instead of building Lexeme37.
        return value?.let { SearchFiltersQuery2.Lexeme37(value = it) } ?: missingField(reader, "value")
            }

    /**
     * Opens and closes no object itself; it writes only the value name and string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Lexeme37) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
        }
