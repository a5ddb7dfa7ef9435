/*
 * Apollo adapter that reads and writes SearchFiltersQuery.Data, whose single field is filters, and
 * passes the nested object to SetAdapter wrapped with obj(). fromJson loops on selectName until it
 * returns something other than 0. It then calls missingField if filters was never read. toJson
 * writes the field name before the value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FiltersAdapter: Adapter<SearchFiltersQuery.Data> {
    private val fieldNames = listOf("filters")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SearchFiltersQuery.Data {
        var filters: SearchFiltersQuery.Filters? = null
        while (true) {
            // selectName gives the field's position in fieldNames, and any other result ends the
            // loop.
            when (reader.selectName(fieldNames)) {
                // A repeated filters key replaces the value read earlier.
                0 -> filters = SetAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return filters?.let {
            SearchFiltersQuery.Data(it)
        } ?: missingField(reader, "filters")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFiltersQuery.Data
    ) {
        writer.name("filters")
        SetAdapter.obj().toJson(writer, customScalarAdapters, value.filters)
    }
}
