/*
 * Converts a SearchFiltersQuery2.ProfileNewness to and from JSON field by field, handing each
 * field to its own adapter. fromJson fills one local per field while the reader yields known
 * names, then builds the object and fails through missingField when a required field never
 * appeared. toJson writes all six names in a fixed order. NAMES and the index cases in fromJson
 * must list the fields in the same order.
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

import ru.lorrevio.client.api.ql.type.SearchProfileNewness

class FilterItemAdapter : Adapter<SearchFiltersQuery2.ProfileNewness> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchFiltersQuery2.ProfileNewness {
    var required:  SearchFiltersQuery2.Required23? = null
    var lexeme:  SearchFiltersQuery2.Lexeme36? = null
    var labels:  List<Any>? = null
    var hasOptions:  Boolean? = null
    var options:  List<Any>? = null
    var value:  SearchProfileNewness? = null

    // Reads names from an object the caller has already opened, since this adapter never begins or
    // ends one itself; the loop stops once selectName returns an index outside 0 to 5, and a name
    // seen twice keeps the later value.
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> required =
            RequiredAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> lexeme = StringValueAdapter4.obj().fromJson(reader, customScalarAdapters)
        2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> options =
            LexemeValueAdapter4.obj().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> value = SearchProfileNewnessAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // lexeme, labels, hasOptions and value are required, so a null here makes missingField fail
    // the read; required and options may stay null when absent.
    return SearchFiltersQuery2.ProfileNewness(
      required = required,
      lexeme = lexeme ?: missingField(reader, "lexeme"),
      labels = labels ?: missingField(reader, "labels"),
      hasOptions = hasOptions ?: missingField(reader, "hasOptions"),
      options = options,
      value = value ?: missingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchFiltersQuery2.ProfileNewness,
  ) {
    writer.name("required")
    RequiredAdapter.obj().nullable().toJson(writer, customScalarAdapters, `value`.required)
    writer.name("lexeme")
    StringValueAdapter4.obj().toJson(writer, customScalarAdapters, `value`.lexeme)
    writer.name("labels")
    FilterLabelAdapter.list().toJson(writer, customScalarAdapters, `value`.labels)
    writer.name("hasOptions")
    BooleanAdapter.toJson(writer, customScalarAdapters, `value`.hasOptions)
    writer.name("options")
    LexemeValueAdapter4.obj().list().nullable()
        .toJson(writer, customScalarAdapters, `value`.options)
    writer.name("value")
    SearchProfileNewnessAdapter.toJson(writer, customScalarAdapters, `value`.`value`)
  }

  companion object {
    val instance = FilterItemAdapter()

    val NAMES = listOf("required","lexeme","labels","hasOptions","options","value")
  }
}
