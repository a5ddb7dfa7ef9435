/*
 * Converts the city object, which has a single id field, between JSON and
 * SearchFiltersQuery2.City. fromJson reads names until selectName returns an index outside the
 * one-entry list, so a repeated id leaves the last string read. It calls missingField if no id was
 * read. toJson writes only the id field, as a string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ObjectIdAdapter : Adapter<SearchFiltersQuery2.City> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery2.City {
        var id: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return SearchFiltersQuery2.City(
                id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.City) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }
}
