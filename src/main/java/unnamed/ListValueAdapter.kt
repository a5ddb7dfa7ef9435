/*
 * Apollo JSON adapter for Orientation2 of SearchFiltersSetValues, an object with one required list
 * field, value. OrientationAdapter, wrapped as a list adapter, reads and writes the list's
 * elements.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField

object ListValueAdapter : Adapter<SearchFiltersSetValues.Orientation2> {
  val RESPONSE_NAMES = ListFactory.listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues.Orientation2 {
    var value: List<Orientation>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> value = OrientationAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the value key never appeared, value is still null and missingField throws, so no object
    // is built without the list.
    return SearchFiltersSetValues.Orientation2(
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersSetValues.Orientation2) {
    writer.name("value")
    OrientationAdapter.list().toJson(writer, customScalarAdapters, value.value)
  }
}
