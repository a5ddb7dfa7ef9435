/*
 * Reads and writes EncountersFiltersQuery.AgeFromRequired, with a required action enum and an
 * optional parameters string. fromJson reads names until selectName returns something other than 0
 * or 1. A name repeated in the input overwrites the earlier value.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

object RequiredActionParametersAdapter : Adapter<EncountersFiltersQuery.AgeFromRequired> {
    /**
     * Order matters because selectName returns the list index, so 0 is action and 1 is parameters.
     */
    val RESPONSE_NAMES: List<String> = listOf("action", "parameters")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): EncountersFiltersQuery.AgeFromRequired {
        var action: PreferencesFilterRequiredAction? = null
        // parameters stays null whether the field is absent or explicitly null; the two cases are
        // not distinguished.
        var parameters = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> action =
                    PreferencesFilterRequiredActionAdapter.fromJson(reader, customScalarAdapters)
                1 -> parameters =
                    NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only action is required, and a missing one throws through missingField.
        checkNotNull(action) { missingField(reader, "action") }
        return EncountersFiltersQuery.AgeFromRequired(
            action = action,
            parameters = parameters
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EncountersFiltersQuery.AgeFromRequired
    ) {
        writer.name("action")
        PreferencesFilterRequiredActionAdapter.toJson(writer, customScalarAdapters, value.action)
        // parameters is always written, as JSON null when the value is null, so output always has
        // both keys.
        writer.name("parameters")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)
    }
}
