/*
 * Converts a LookForRequired value to and from JSON. fromJson accepts the two fields in any order
 * as they arrive. toJson always writes action first and parameters second.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

public object ActionParametersAdapter : Adapter<EncountersFiltersQuery.LookForRequired> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EncountersFiltersQuery.LookForRequired {
    var action: PreferencesFilterRequiredAction? = null
    var parameters: String? = null
    while (true) {
      // selectName gives the position of the next field name in RESPONSE_NAMES, and any result
      // other than 0 or 1 ends the loop.
      when (reader.selectName(ActionParametersAdapter.RESPONSE_NAMES)) {
        0 -> action = PreferencesFilterRequiredActionAdapter.fromJson(reader, customScalarAdapters)
        1 -> parameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // action is required, so a response without it fails through missingField, while parameters
    // may stay null.
    return EncountersFiltersQuery.LookForRequired(
      action = action ?: missingField(reader, "action"),
      parameters = parameters
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EncountersFiltersQuery.LookForRequired,
  ): Unit {
    writer.name("action")
    PreferencesFilterRequiredActionAdapter.toJson(writer, customScalarAdapters, value.action)
    writer.name("parameters")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)
  }

  /**
   * The order of this list fixes the indices fromJson matches on: 0 is action and 1 is parameters.
   */
  public val RESPONSE_NAMES: List<String> = listOf("action", "parameters")
}
