/*
 * Reads and writes FilterResponse.AgeTo as a JSON object with one int field named value. For
 * {"value": 18} fromJson yields AgeTo(18); when no value is read before selectName stops returning
 * 0, it ends in missingField. toJson emits only the name and number, so the caller opens and
 * closes the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IntValueAdapter2 : Adapter<FilterResponse.AgeTo> {
  val fieldNames = listOf("value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterResponse.AgeTo {
    var value: Int? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FilterResponse.AgeTo(
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FilterResponse.AgeTo) {
    writer.name("value")
    IntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
