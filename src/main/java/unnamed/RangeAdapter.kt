/*
 * Converts a JSON object with integer fields min, max and multiple to and from
 * SearchFiltersQuery2.Limitations5. fromJson accepts the names in any order, while toJson always
 * writes all three in a fixed order. Neither method opens or closes the object itself, so the
 * caller must do that.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object RangeAdapter : Adapter<SearchFiltersQuery2.Limitations5> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "min",
    "max",
    "multiple",
  )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFiltersQuery2.Limitations5 {
    var min: Int? = null
    var max: Int? = null
    var multiple: Int? = null
    // selectName gives the index of the next name in RESPONSE_NAMES. Any result outside 0..2 ends
    // the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> multiple = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A field missing from the JSON leaves its variable null and is reported through missingField.
    // For example, {"min":1,"max":5} arrives here with multiple still null.
    if (min == null) {
      min = missingField(reader, "min")
    }
    if (max == null) {
      max = missingField(reader, "max")
    }
    if (multiple == null) {
      multiple = missingField(reader, "multiple")
    }
    return SearchFiltersQuery2.Limitations5(
      min = min,
      max = max,
      multiple = multiple,
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFiltersQuery2.Limitations5,
  ) {
    // Each name is written right before its value. The order differs from fromJson's only in being
    // fixed.
    writer.name("min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    IntAdapter.toJson(writer, customScalarAdapters, value.max)
    writer.name("multiple")
    IntAdapter.toJson(writer, customScalarAdapters, value.multiple)
  }
}
