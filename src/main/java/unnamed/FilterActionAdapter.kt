/*
 * Converts the action/parameters object of a GraphQL response to and from RequiredAction for
 * Apollo. fromJson reads the known fields in any order until no more match, then builds the
 * result. toJson writes both fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

object FilterActionAdapter : Adapter<RequiredAction> {
    val FIELD_NAMES = listOf("action", "parameters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequiredAction {
        var action: PreferencesFilterRequiredAction? = null
        var parameters: String? = null
        while (true) {
            // Results 0 and 1 index into FIELD_NAMES, and any other result stops the reading.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    action = PreferencesFilterRequiredActionAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> parameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    action?.let {
                        return RequiredAction(it, parameters)
                    }

                    // Without an action, the absent field goes to missingField, while parameters
                    // may stay null.
                    missingField(reader, "action")
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequiredAction) {
        writer.name("action")
        PreferencesFilterRequiredActionAdapter.toJson(writer, customScalarAdapters, value.action)

        writer.name("parameters")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)

    }


}
