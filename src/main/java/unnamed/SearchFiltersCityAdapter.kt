/*
 * Reads and writes SearchFiltersSetValues.City as a JSON object holding one string id, with
 * StringAdapter handling the string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object SearchFiltersCityAdapter : Adapter<SearchFiltersSetValues.City> {

    val NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues.City {
        var id: String? = null

        // Loops until selectName returns anything but 0, the index of id in NAMES; if id repeats,
        // the last one wins.
        loop@ while (true) {
            when (reader.selectName(NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing id makes missingField throw rather than return a City.
        return SearchFiltersSetValues.City(
            id = id ?: missingField(reader, "id")
        )
    }

    /**
     * Writes just the id name/value pair and returns whatever StringAdapter.toJson returns.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersSetValues.City) = writer
        .name("id")
        .run { StringAdapter.toJson(this, customScalarAdapters, value.id) }
}
