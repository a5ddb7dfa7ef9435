/*
 * Converts FilterForm.Children2 to and from JSON. fromJson matches each key against FIELD_NAMES
 * with selectName and decodes it with the adapter for that index into a local variable. It stops
 * as soon as selectName returns an index outside 0–5. lexeme, labels, hasOptions and value must be
 * present, while required and options may stay null. toJson writes all six names in the same order
 * and wraps the two optional ones in nullable adapters.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FieldAdapter : Adapter<FilterForm.Children2> {
  /**
   * The position of each name is the index that fromJson branches on, so changing the order remaps
   * keys to the wrong adapters; for example, "labels" at index 2 is decoded with
   * LabelAdapter.list().
   */
  val FIELD_NAMES = listOf(
      "required",
      "lexeme",
      "labels",
      "hasOptions",
      "options",
      "value"
  )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterForm.Children2 {
        var required: FilterForm.Required12? = null
        var lexeme: FilterForm.Lexeme14? = null
        var labels: List<Any?>? = null
        var hasOptions: Boolean? = null
        var options: List<Any?>? = null
        var value: List<Any?>? = null
        // If a key appears twice, the later value overwrites the earlier one in its local
        // variable.
        while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Wrapped in nullable, so an explicit JSON null is accepted here, just as an absent key
        // is.
        0 -> required = FilterRequiredActionAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> lexeme = LexemeAdapter8.obj().fromJson(reader, customScalarAdapters)
        2 -> labels = LabelAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> options = OptionAdapter2.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        5 -> value = ChildrenAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, because it is used where a non-null value is required. A
    // Children2 is therefore built only when all four required fields were read.
    return FilterForm.Children2(
        required,
        lexeme ?: missingField(reader, "lexeme"),
        labels ?: missingField(reader, "labels"),
        hasOptions ?: missingField(reader, "hasOptions"),
        options,
        value ?: missingField(reader, "value")
    )
      }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FilterForm.Children2
    ) {
    writer.name("required")
    FilterRequiredActionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.required)

    writer.name("lexeme")
    LexemeAdapter8.obj().toJson(writer, customScalarAdapters, value.lexeme)

    writer.name("labels")
    LabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)

    writer.name("hasOptions")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)

    writer.name("options")
    OptionAdapter2.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.options)

    writer.name("value")
    ChildrenAdapter.list().toJson(writer, customScalarAdapters, value.value)
      }
  }
