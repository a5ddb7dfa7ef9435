/*
 * Reads and writes the JSON object for FilterSettingsQuery.Required12, which holds an action enum
 * and an optional parameters string. fromJson loops over the object's fields by their index in
 * KEYS until selectName returns an index outside them, then builds the value. toJson writes both
 * fields in KEYS order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

public object FilterRequiredActionAdapter : Adapter<FilterSettingsQuery.Required12> {
    public val KEYS: List<String> = listOf("action", "parameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterSettingsQuery.Required12 {
        var action: PreferencesFilterRequiredAction? = null
        var parameters: String? = null

        while (true) {
            // selectName gives 0 for action and 1 for parameters, and any other result ends the
            // read. A missing action goes to missingField, while a missing parameters simply stays
            // null.
            when (reader.selectName(KEYS)) {
                0 -> action = RequiredActionEnumAdapter.fromJson(reader, customScalarAdapters)
                1 -> parameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return FilterSettingsQuery.Required12(action = action ?: missingField(reader, "action"), parameters = parameters)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterSettingsQuery.Required12) {
        writer.name("action")
        RequiredActionEnumAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)
    }
}
