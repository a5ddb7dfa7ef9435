/*
 * Converts the search result between JSON and SearchFiltersQuery.Search, which has a single
 * required filters object whose reading and writing are delegated to FiltersObjectAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object FiltersAdapter : Adapter<SearchFiltersQuery.Search> {
    private val FIELD_NAMES = listOf(
        "filters"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchFiltersQuery.Search {
        var filters: SearchFiltersQuery.Filters? = null

        while (true) {
        // Index 0 means the filters key; any other result from selectName ends the loop.
        when (reader.selectName(FIELD_NAMES)) {
            0 -> filters = FiltersObjectAdapter.obj().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

        // If no filters key was read, missingField reports the field using the reader's state.
        return SearchFiltersQuery.Search(
            filters = filters ?: missingField(reader, "filters"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchFiltersQuery.Search,
    ) {
        // Writes only the key and value; the enclosing object is opened and closed by the caller.
        writer.name("filters")
        FiltersObjectAdapter.obj().toJson(writer, customScalarAdapters, value.filters)
            }
        }
