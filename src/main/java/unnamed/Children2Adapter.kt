/*
 * Converts SearchFiltersSetValues.Children2 to and from a JSON object whose one field, value,
 * holds a list read and written element by element through ChildrenAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.Children

/**
 * @see [SearchFiltersSetValues]
 */
object Children2Adapter : Adapter<SearchFiltersSetValues.Children2> {
  val NAMES: List<String> = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersSetValues.Children2 {
    // The list itself is required.
    var _value: List<Children>? = null
    while (true) {
      // selectName gives the index of the field in NAMES; any result other than 0 ends the loop,
      // and a value that was never seen then fails through missingField.
      when (reader.selectName(NAMES)) {
        0 -> _value = ChildrenAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchFiltersSetValues.Children2(
      value = _value ?: missingField(reader, "value"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFiltersSetValues.Children2,
  ) {
    writer.name("value")
    ChildrenAdapter.list().toJson(writer, customScalarAdapters, value.`value`)
  }
}
