/*
 * Reads and writes SearchFiltersQuery.Value as JSON with a single string field, value, using
 * Apollo's string adapter for that field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ValueAdapter3 : Adapter<SearchFiltersQuery.Value> {
  val FIELD_NAMES = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFiltersQuery.Value {
    var value: String? = null

    // The loop ends as soon as selectName returns anything other than 0, the index of value in
    // FIELD_NAMES.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If value was never read, it goes to Assertions.missingField rather than to a default.
    return SearchFiltersQuery.Value(
      value = value ?: Assertions.missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFiltersQuery.Value
  ) {
    // Writes only the name and the string; no object is begun or ended here.
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
