/*
 * Reads and writes the SearchProfileNewness enum as its raw string for Apollo. fromJson maps the
 * string through safeValueOf, and toJson writes rawValue back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.SearchProfileNewness

object SearchProfileNewnessAdapter : Adapter<SearchProfileNewness> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchProfileNewness {
        // If nextString returns null, the !! throws a NullPointerException.
        val rawValue: String = reader.nextString()!!
        return SearchProfileNewness.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchProfileNewness) {
        writer.value(value.rawValue)
    }
}
