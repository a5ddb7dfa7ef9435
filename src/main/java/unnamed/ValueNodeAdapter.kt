/*
 * Converts EncountersFiltersQuery.ByCoordinatesFilter to and from a JSON object with the keys
 * required, lexeme, labels and value. Nested objects and the label list go to their own adapters
 * through the obj, nullable and list wrappers. fromJson accepts the keys in any order but rejects
 * an object that lacks any key other than required.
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

object ValueNodeAdapter : Adapter<EncountersFiltersQuery.ByCoordinatesFilter> {
  val FIELD_NAMES = ListUtils.of("required", "lexeme", "labels", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersFiltersQuery.ByCoordinatesFilter {
    var required: EncountersFiltersQuery.ByCoordinatesRequired? = null
    var lexeme: EncountersFiltersQuery.ByCoordinatesLexeme? = null
    var labels: List<EncountersFiltersQuery.Label>? = null
    var value: Boolean? = null
    loop@while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Only required is wrapped in nullable(), so a JSON null here is accepted. The lexeme
        // object on the next line has no such wrapper.
        0 -> required = RequiredInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> lexeme = ValueFieldAdapter2.obj().fromJson(reader, customScalarAdapters)
        2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> value = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Only required may stay null. A missing lexeme, labels or value calls missingField, which
    // must not return normally, so no object is built. For example,
    // {"lexeme":{...},"labels":[],"value":true} gives required = null, but dropping "value" fails.
    return EncountersFiltersQuery.ByCoordinatesFilter(
      required = required,
      lexeme = lexeme ?: missingField(reader, "lexeme"),
      labels = labels ?: missingField(reader, "labels"),
      value = value ?: missingField(reader, "value")
    )
  }

  /**
   * The four keys are always written in a fixed order: required, lexeme, labels, value. The
   * required key is emitted even when its value is null, through the nullable wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersFiltersQuery.ByCoordinatesFilter) {
    writer.name("required")
    RequiredInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.required)
    writer.name("lexeme")
    ValueFieldAdapter2.obj().toJson(writer, customScalarAdapters, value.lexeme)
    writer.name("labels")
    FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)
    writer.name("value")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
