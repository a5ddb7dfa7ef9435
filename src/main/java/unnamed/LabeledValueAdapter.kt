/*
 * Reads and writes FilterQuery's Location2 as JSON by handing each of its four fields to a nested
 * adapter. fromJson matches keys through selectName against RESPONSE_NAMES, where the list
 * position picks the branch, and it stops once selectName returns an index outside the list.
 * toJson writes the same four names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.FilterQuery.Lexeme
import unnamed.FilterQuery.Location2
import unnamed.FilterQuery.Required
import unnamed.FilterQuery.Value

object LabeledValueAdapter : Adapter<Location2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
    var required: Required? = null
    var lexeme: Lexeme? = null
    var labels: List<FilterLabel>? = null
    var value: Value? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper lets a JSON null become a null required.
        0 ->
            required = PreferencesFilterRequiredActionAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> lexeme = LexemeAdapter.obj().fromJson(reader,
            customScalarAdapters)
        2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> value = ValueAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    // required may stay null, but a missing lexeme, labels or value goes to missingField under
    // that name.
    return Location2(
      required = required,
      lexeme = lexeme ?: missingField(reader, "lexeme"),
      labels = labels ?: missingField(reader, "labels"),
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Location2
  ) {
    // required is written even when it is null, through the nullable adapter.
    writer.name("required")
    PreferencesFilterRequiredActionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.required)
    writer.name("lexeme")
    LexemeAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)
    writer.name("labels")
    FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)
    writer.name("value")
    ValueAdapter.obj().toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * Order matters: indexes 0 to 3 in this list are the branch numbers in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("required",
      "lexeme",
      "labels",
      "value")
}
