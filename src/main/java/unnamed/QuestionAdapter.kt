/*
 * Reads and writes the HomeStatus object of SearchFiltersQuery as JSON for Apollo. fromJson
 * collects six fields by matching key names against RESPONSE_NAMES, then builds the object,
 * failing if a required field never appeared. toJson writes the same six keys in a fixed order,
 * delegating each value to its own adapter.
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

object QuestionAdapter : Adapter<SearchFiltersQuery.HomeStatus> {
  /**
   * The order matters: selectName returns an index into this list, and the when branches in
   * fromJson are keyed by those indices.
   */
  val RESPONSE_NAMES = listOf("required", "lexeme", "labels", "hasOptions", "options", "value")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFiltersQuery.HomeStatus {
    var required: SearchFiltersQuery.Required? = null
    var lexeme: SearchFiltersQuery.Lexeme2? = null
    var labels: List<SearchFiltersQuery.Label>? = null
    var hasOptions: Boolean? = null
    var options: List<SearchFiltersQuery.Option>? = null
    var value: List<HomeStatus>? = null
    // Keys may arrive in any order; a key seen twice keeps its last value, and any result outside
    // 0..5 ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> required = RequiredActionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> lexeme = LexemeAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> hasOptions = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> options = OptionAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        5 -> value = HomeStatusAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    
    // Only required and options may be absent and stay null; missing lexeme, labels, hasOptions or
    // value go to missingField, which fails the parse.
    return SearchFiltersQuery.HomeStatus(
      required = required,
      lexeme = lexeme ?: missingField(reader, "lexeme"),
      labels = labels ?: missingField(reader, "labels"),
      hasOptions = hasOptions ?: missingField(reader, "hasOptions"),
      options = options,
      value = value ?: missingField(reader, "value")
    )
  }
  
  /**
   * All six keys are always written, with required and options going through nullable adapters so
   * they can carry null. In value.value the second name is the HomeStatus field, not the
   * parameter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFiltersQuery.HomeStatus) {
    writer.name("required")
    RequiredActionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.required)
    writer.name("lexeme")
    LexemeAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)
    writer.name("labels")
    FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)
    writer.name("hasOptions")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasOptions)
    writer.name("options")
    OptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.options)
    writer.name("value")
    HomeStatusAdapter.list().toJson(writer, customScalarAdapters, value.value)
  }
}
