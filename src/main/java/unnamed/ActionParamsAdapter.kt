/*
 * Converts the JSON object holding a required action and optional parameters to and from
 * SearchFiltersQuery.Required1. Reading scans the object's keys, passing the action to its enum
 * adapter and the parameters to the nullable string adapter. Writing emits both keys in the same
 * order, and parameters may be written as null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

internal object ActionParamsAdapter : Adapter<SearchFiltersQuery.Required1> {
  /**
   * selectName returns the position in this list, so 0 means action and 1 means parameters.
   * Reordering the list means changing the branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("action", "parameters")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFiltersQuery.Required1 {
    var action: PreferencesFilterRequiredAction? = null
    var parameters: String? = null

    // The loop ends at the first selectName result that is neither 0 nor 1.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> action = PreferencesFilterRequiredActionAdapter.fromJson(reader, customScalarAdapters)
        1 -> parameters = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing action fails through missingField, while a missing parameters value is simply left
    // null.
    return SearchFiltersQuery.Required1(
      action = action ?: missingField(reader, "action"),
      parameters = parameters,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFiltersQuery.Required1
  ) {
    writer.name("action")
    PreferencesFilterRequiredActionAdapter.toJson(writer, customScalarAdapters, value.action)

    writer.name("parameters")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.parameters)
  }
}
