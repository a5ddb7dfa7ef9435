/*
 * Converts the mutationId-only payload of a save-encounters-filters mutation to and from
 * SaveEncountersFiltersMutation.RatingUpdatePreferences. Reading loops over field names until
 * selectName gives an index other than 0. Writing emits the one name followed by its string, and
 * leaves the enclosing object to the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MutationIdAdapter : Adapter<SaveEncountersFiltersMutation.RatingUpdatePreferences> {
    val RESPONSE_NAMES: List<String> = listOf("mutationId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters
    ): SaveEncountersFiltersMutation.RatingUpdatePreferences {
        var mutationId: String? = null
        // Only index 0 maps to a field, and any other result from selectName ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // mutationId stays null only if index 0 was never selected, and then missingField gets the
        // reader instead of a result being built.
        return SaveEncountersFiltersMutation.RatingUpdatePreferences(
            mutationId = mutationId ?: missingField(reader, "mutationId")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveEncountersFiltersMutation.RatingUpdatePreferences) {
        writer.name("mutationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
}
