/*
 * An Apollo adapter that reads and writes WeightTo as the fields of a JSON object. fromJson
 * matches each key against FIELD_NAMES and hands its value to the nested adapter for that index.
 * It collects the five fields into locals and builds WeightTo once the loop ends. toJson writes
 * the same five names in the same order. Both methods write only name/value pairs and leave
 * opening and closing the surrounding object to the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.FilterModels.Lexeme9
import unnamed.FilterModels.Limitations3
import unnamed.FilterModels.Required7
import unnamed.FilterModels.WeightTo

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantExplicitType",
  "RedundantVisibilityModifier",
  "CanBeVal",
  "UNCHECKED_CAST"
)
public object ItemJsonAdapter : Adapter<WeightTo> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WeightTo {
    // Every field starts as null, so a key absent from the JSON is still null after the loop and
    // can be detected.
    var _required: Required7? = null

    var _lexeme: Lexeme9? = null

    var _labels: List<FilterLabel>? = null

    var _limitations: Limitations3? = null

    var _value: Int? = null

              loop@ while (true) {
          // The loop ends as soon as selectName returns anything outside 0–4. If a key repeats,
          // its later value overwrites the earlier one.
          when (reader.selectName(FIELD_NAMES)) {
              // Only required goes through nullable(), so it is the only field that accepts a JSON
              // null.
              0 -> _required = RequiredFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
              1 -> _lexeme = LexemeAdapter.obj().fromJson(reader, customScalarAdapters)
              // labels is read as a JSON array, with each element passed through
              // FilterLabelAdapter.
              2 -> _labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
              3 -> _limitations = LimitationAdapter.obj().fromJson(reader, customScalarAdapters)
              4 -> _value = IntAdapter.fromJson(reader, customScalarAdapters)
          else ->           break@loop      }
    }

    // A missing lexeme, labels, limitations or value makes missingField throw, while a missing
    // required just stays null. For example, an object holding only lexeme, labels [], limitations
    // and value 3 yields required = null.
    return WeightTo (
      required = _required,
      lexeme = _lexeme ?: missingField(reader, "lexeme"),
      labels = _labels ?: missingField(reader, "labels"),
      limitations = _limitations ?: missingField(reader, "limitations"),
      value = _value ?: missingField(reader, "value")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WeightTo
  ) {
    // required is written even when it is null, as JSON null, so the output always carries all
    // five keys.
    writer.name("required")
    RequiredFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.required)

    writer.name("lexeme")
    LexemeAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)

    writer.name("labels")
    FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)

    writer.name("limitations")
    LimitationAdapter.obj().toJson(writer, customScalarAdapters, value.limitations)

    writer.name("value")
    IntAdapter.toJson(writer, customScalarAdapters, value.value)
  }

  /**
   * The positions here must match the when branches in fromJson; reordering this list would route
   * values to the wrong adapters.
   */
  private val FIELD_NAMES: List<String> = listOf(
        "required",
        "lexeme",
        "labels",
        "limitations",
        "value"
      )
}
