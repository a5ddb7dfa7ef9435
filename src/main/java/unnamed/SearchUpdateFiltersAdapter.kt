/*
 * Maps the SaveSearchFiltersMutation data root, which holds the single searchUpdateFilters field,
 * to and from JSON, and hands the nested object to SearchUpdateFiltersObjectAdapter through obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SearchUpdateFiltersAdapter : Adapter<SaveSearchFiltersMutation.Data> {
    val FIELD_NAMES: List<String> = ListFactory.of("searchUpdateFilters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveSearchFiltersMutation.Data {
        var searchUpdateFilters: SaveSearchFiltersMutation.SearchUpdateFilters? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            searchUpdateFilters = SearchUpdateFiltersObjectAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // A response without searchUpdateFilters makes missingField throw instead of building
        // Data, so the field is required.
        return if (searchUpdateFilters != null) SaveSearchFiltersMutation.Data(searchUpdateFilters) else missingField(reader, "searchUpdateFilters")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSearchFiltersMutation.Data) {
        // Writes only the name and the nested value; the enclosing object's begin and end are left
        // to the caller.
        writer.name("searchUpdateFilters")
        SearchUpdateFiltersObjectAdapter.obj().toJson(writer, customScalarAdapters, value.searchUpdateFilters)
    }
}
