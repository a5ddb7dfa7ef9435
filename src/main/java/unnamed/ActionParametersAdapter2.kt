/*
 * Converts a SearchFiltersQuery.Action to and from JSON with the fields action and parameters.
 * fromJson accepts the keys in any order, handing action to PreferencesFilterRequiredActionAdapter
 * and parameters to NullableStringAdapter, while toJson writes both names in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

object ActionParametersAdapter2 : Adapter<SearchFiltersQuery.Action> {

    /**
     * The positions matter: selectName returns 0 for action and 1 for parameters, matching the
     * when branches below.
     */
    val RESPONSE_NAMES: List<String> = ListUtils.listOf(*arrayOf("action", "parameters"))

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.Action {
        var action: PreferencesFilterRequiredAction? = null
        var parameters: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> action = PreferencesFilterRequiredActionAdapter.fromJson(reader, customScalarAdapters)
                1 -> parameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // action is required, and without it missingField throws. parameters simply stays null
        // when its key is absent or holds null.
        if (action != null) {
            return SearchFiltersQuery.Action(action, parameters)
        } else {
            missingField(reader, "action")
        }
    }

    /**
     * Writes only the two name/value pairs, with parameters possibly written as JSON null. Opening
     * and closing the enclosing object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.Action) {
        writer.name("action")
        PreferencesFilterRequiredActionAdapter.toJson(writer, customScalarAdapters, value.action)
        writer.name("parameters")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)
    }
}
