/*
 * Reads and writes the HeightToRequired pair of EncountersFiltersQuery: a required action enum and
 * an optional parameters string, each handled by its own adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

private object ActionParametersAdapter: Adapter<EncountersFiltersQuery.HeightToRequired> {
    private val NAMES = listOf<String>("action", "parameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersFiltersQuery.HeightToRequired {
        var action: PreferencesFilterRequiredAction? = null
        var parameters: String? = null

        // The labelled loop ends only when selectName gives an index other than 0 or 1; a key seen
        // twice keeps its last value.
        array@while(true) {
            when (reader.selectName(NAMES)) {
                0 -> action = PreferencesFilterRequiredActionAdapter.fromJson(reader, customScalarAdapters)
                1 -> parameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@array
            }
        }

        // A missing action aborts through missingField, while a missing parameters, or an explicit
        // JSON null, simply leaves it null.
        return EncountersFiltersQuery.HeightToRequired(
            action = action ?: missingField(reader, "action"),
            parameters = parameters
        )
    }

    /**
     * Writes both keys into an object the caller has already opened, and writes parameters even
     * when it is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersFiltersQuery.HeightToRequired) {
        writer.name("action")
        PreferencesFilterRequiredActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)
    }
}
