package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Writes SaveSearchFiltersMutation's one variable, "filter" (the $filter of its document), as a
 * SearchFilterInput object.
 */
object SaveSearchFiltersSerializer {

    fun serialize(
        writer: JsonWriter,
        value: SaveSearchFiltersMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("filter")
        SearchPreferencesAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    }
}
