/*
 * Converts AgeFrom to and from a JSON object with a single integer field named value. Reading
 * stops at the first selectName result other than 0, and writing emits only the name and value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object IntValueAdapter: Adapter<SearchFiltersSetValues.AgeFrom> {
            internal val fieldNames = ListFactory.listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues.AgeFrom {
                // Starts as null so that an absent key can be detected after the loop. A repeated
                // value key overwrites the earlier one.
                var value: Int? = null
        loop@ while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // Without a value, missingField ends reading with an error, so an AgeFrom is never
                // built without its number.
                return SearchFiltersSetValues.AgeFrom(
                        value = value ?: missingField(reader, "value")
                )
            }

    /**
     * Opens and closes no object itself; it writes only the value name and number.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersSetValues.AgeFrom) {
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
        }
