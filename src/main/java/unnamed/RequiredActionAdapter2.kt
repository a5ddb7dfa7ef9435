/*
 * Apollo adapter for PreferencesFilter.Required with the fields action and parameters. fromJson
 * reads the names in any order until selectName returns something else. action is decoded by
 * PreferencesFilterRequiredActionAdapter and parameters as a nullable string. action is required,
 * so its absence raises missingField, while a missing parameters stays null. toJson writes both
 * names, and emits parameters even when it is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

object PreferencesFilterRequiredJsonAdapter: Adapter<PreferencesFilter.Required> {
    private val fieldNames = listOf("action", "parameters")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PreferencesFilter.Required {
        var action: PreferencesFilterRequiredAction? = null
        var parameters: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> action = PreferencesFilterRequiredActionAdapter.fromJson(reader, customScalarAdapters)
                // Index 1 is the position of "parameters" in fieldNames, so reordering that list
                // means changing these indexes too.
                1 -> parameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return action?.let {
            PreferencesFilter.Required(it, parameters)
        } ?: missingField(reader, "action")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PreferencesFilter.Required
    ) {
        writer.name("action")
        PreferencesFilterRequiredActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)
    }
}
