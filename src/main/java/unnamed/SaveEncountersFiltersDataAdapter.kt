/*
 * Reads and writes the answer of the encounters filters mutation, whose only content is the
 * mutationId string under ratingUpdatePreferences. The outer adapter finds that field and hands it
 * to the inner one, which reads mutationId. Each throws through missingField when its field never
 * appeared, so a successful parse always yields both values.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes SaveEncountersFiltersMutation.Data as the operation document selects it:
 * ratingUpdatePreferences { mutationId }.
 */
object SaveEncountersFiltersDataAdapter : Adapter<SaveEncountersFiltersMutation.Data> {
    /**
     * Index 0 of this list is the only case the loop handles, so adding a name here also needs a
     * new branch.
     */
    private val RESPONSE_NAMES = listOf("ratingUpdatePreferences")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveEncountersFiltersMutation.Data {
        var _ratingUpdatePreferences: SaveEncountersFiltersMutation.RatingUpdatePreferences? = null
        // Reading stops at the first result other than 0, and a repeated field overwrites the
        // earlier value. The variable stays null only if the field never came.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _ratingUpdatePreferences = RatingUpdatePreferencesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SaveEncountersFiltersMutation.Data(
            ratingUpdatePreferences = _ratingUpdatePreferences ?: missingField(reader, "ratingUpdatePreferences"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveEncountersFiltersMutation.Data) {
        // Only the name and value are written here: the enclosing object is opened and closed by
        // the obj() wrapper of whoever calls this adapter.
        writer.name("ratingUpdatePreferences")
        RatingUpdatePreferencesAdapter.obj().toJson(writer, customScalarAdapters, value.ratingUpdatePreferences)
    }

    private object RatingUpdatePreferencesAdapter : Adapter<SaveEncountersFiltersMutation.RatingUpdatePreferences> {
        private val RESPONSE_NAMES = listOf("mutationId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveEncountersFiltersMutation.RatingUpdatePreferences {
            var _mutationId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // missingField throws, so RatingUpdatePreferences is never built without a mutationId.
            return SaveEncountersFiltersMutation.RatingUpdatePreferences(
                mutationId = _mutationId ?: missingField(reader, "mutationId"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveEncountersFiltersMutation.RatingUpdatePreferences) {
            writer.name("mutationId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
        }
    }
}
