/*
 * Converts Interest to and from a JSON object with a single integer id field. Reading stops at the
 * first selectName result other than 0, and writing emits only the name and value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object IdValueAdapter: Adapter<SearchFiltersSetValues.Interest> {
            internal val fieldNames = ListFactory.listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues.Interest {
                // Starts as null so that an absent id can be detected after the loop. A repeated
                // id key overwrites the earlier value.
                var id: Int? = null
        loop@ while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                // A missing id goes to missingField, which ends reading with an error rather than
                // building an Interest.
                return SearchFiltersSetValues.Interest(
                        id = id ?: missingField(reader, "id")
                )
            }

    /**
     * Opens and closes no object itself; it writes only the id name and value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersSetValues.Interest) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
    }
        }
