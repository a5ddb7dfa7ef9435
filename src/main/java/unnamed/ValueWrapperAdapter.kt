/*
 * Converts SearchFiltersSetValues.HeightFrom to and from JSON as an object with one required
 * integer field, value. The object must already be open, because this adapter neither begins nor
 * ends it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

class ValueWrapperAdapter : Adapter<SearchFiltersSetValues.HeightFrom> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFiltersSetValues.HeightFrom {
    var value: Int? = null

    // The loop stops once selectName returns anything but 0. If no value name is read, for example
    // from an empty object, missingField fails the read instead of building HeightFrom.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchFiltersSetValues.HeightFrom(
      `value` = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFiltersSetValues.HeightFrom
  ) {
    writer.name("value")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.`value`)
  }

  companion object {
    val instance = ValueWrapperAdapter()

    val NAMES = listOf("value")
  }
}
