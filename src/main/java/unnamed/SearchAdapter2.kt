/*
 * Converts the data object that holds a required search field to and from
 * SearchQuery.SearchFiltersData. FiltersAdapter2, wrapped with obj(), reads and writes the nested
 * search value as a JSON object. The outer loop only handles the search key. If that key is
 * absent, missingField raises an error instead of returning null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object SearchAdapter2 : Adapter<SearchQuery.SearchFiltersData> {
    private val FIELD_NAMES: List<String> = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery.SearchFiltersData {
        var _search: SearchQuery.Search? = null

        // The loop stops at the first selectName result other than 0, which is the index of search
        // in FIELD_NAMES.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> _search = FiltersAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SearchQuery.SearchFiltersData(
            search = _search ?: missingField(reader, "search")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SearchQuery.SearchFiltersData,
    ) {
        writer.name("search")
        FiltersAdapter2.obj().toJson(writer, customScalarAdapters, value.search)
    }
}
