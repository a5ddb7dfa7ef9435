/*
 * Converts RequiredActionInput to and from a JSON object with a required action enum, handled by
 * PreferencesFilterRequiredActionAdapter, and an optional parameters string, handled by
 * NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

object RequiredActionAdapter : Adapter<RequiredActionInput> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequiredActionInput) {
        writer.name("action")
        PreferencesFilterRequiredActionAdapter.toJson(writer, customScalarAdapters, value.action)
        // parameters is always written, as JSON null when absent, rather than left out.
        writer.name("parameters")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequiredActionInput {
        var _action: PreferencesFilterRequiredAction? = null
        var _parameters: String? = null

        // Fields may arrive in any order; each branch index is the name's position in FIELD_NAMES,
        // so reordering that list would swap the branches.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    _action = PreferencesFilterRequiredActionAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    _parameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // Only action is required: a missing parameters stays null, while a missing action falls
        // through to missingField, which throws.
        if (_action != null) {
            return RequiredActionInput(
                action = _action,
                parameters = _parameters
            )
        }

        missingField(reader, "action")
    }

    val FIELD_NAMES = listOf("action", "parameters")
}
