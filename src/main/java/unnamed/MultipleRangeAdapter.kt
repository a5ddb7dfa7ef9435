/*
 * Converts SearchFiltersQuery2.Limitations2 to and from JSON as three required integers: min, max
 * and multiple. fromJson reads names from an already open object until selectName yields an index
 * other than 0 to 2, then builds the object. toJson writes the three names back in the same order
 * as NAMES.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

class MultipleRangeAdapter : Adapter<SearchFiltersQuery2.Limitations2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFiltersQuery2.Limitations2 {
    var min:  Int? = null
    var max:  Int? = null
    var multiple:  Int? = null

    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> multiple = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required: reading {"min":1,"max":10} ends with multiple still null, so
    // missingField fails the read instead of building Limitations2.
    return SearchFiltersQuery2.Limitations2(
      min = min ?: missingField(reader, "min"),
      max = max ?: missingField(reader, "max"),
      multiple = multiple ?: missingField(reader, "multiple")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery2.Limitations2) {
    writer.name("min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    IntAdapter.toJson(writer, customScalarAdapters, value.max)
    writer.name("multiple")
    IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
  }

  companion object {
    val instance = MultipleRangeAdapter()
    val NAMES = listOf("min","max","multiple")
  }
}
