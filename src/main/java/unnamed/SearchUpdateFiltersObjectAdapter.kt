/*
 * Maps the mutation's response object to and from JSON with Apollo's reader and writer. fromJson
 * reads names until selectName no longer matches, then fails through missingField if mutationId
 * never appeared. toJson writes that same single field back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes the searchUpdateFilters object of SaveSearchFiltersMutation: its one required
 * "mutationId" field.
 */
object SearchUpdateFiltersObjectAdapter : Adapter<SaveSearchFiltersMutation.SearchUpdateFilters> {
    /**
     * selectName returns a name's index in this list, so 0 stands for mutationId.
     */
    val RESPONSE_NAMES: List<String> = listOf("mutationId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SaveSearchFiltersMutation.SearchUpdateFilters {
        var mutationId: String? = null
        while (true) {
            // Anything that selectName does not map to 0 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SaveSearchFiltersMutation.SearchUpdateFilters(
            mutationId = mutationId ?: missingField(reader, "mutationId")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveSearchFiltersMutation.SearchUpdateFilters) {
        writer.name("mutationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
}
