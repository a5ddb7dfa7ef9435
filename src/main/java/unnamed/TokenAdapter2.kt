/*
 * Reads and writes AgeFilterData.AgeFromFilter for Apollo field by field. fromJson matches each
 * name against NAMES and passes that field to its own adapter. The loop stops on any result
 * outside 0 to 4, and then the object is built. required may remain null. lexeme, labels,
 * limitations and value must have been read, or missingField is raised. toJson writes the same
 * five names in the same order.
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

object TokenAdapter2 : Adapter<AgeFilterData.AgeFromFilter> {
  /**
   * selectName returns a position in this list, and the when branches in fromJson depend on these
   * exact positions.
   */
  val NAMES = ListUtils.of(
    "required",
    "lexeme",
    "labels",
    "limitations",
    "value",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgeFilterData.AgeFromFilter {
    var required: AgeFilterData.AgeFromRequired? = null
    var lexeme: AgeFilterData.AgeFromLexeme? = null
    var labels: List<AgeFromLabels>? = null
    var limitations: AgeFilterData.AgeFromLimitations? = null
    var value: Int? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        // Only required goes through nullable(), so a JSON null is accepted here but not for the
        // other fields.
        0 -> required = RequiredActionParametersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> lexeme = LexemeAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> labels = FilterLabelAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> limitations = LimitationsAdapter.obj().fromJson(reader, customScalarAdapters)
        4 -> value = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // For example, a response without value fails here through missingField even when the other
    // four fields were read.
    return AgeFilterData.AgeFromFilter(
      required = required,
      lexeme = lexeme ?: missingField(reader, "lexeme"),
      labels = labels ?: missingField(reader, "labels"),
      limitations = limitations ?: missingField(reader, "limitations"),
      value = value ?: missingField(reader, "value"),
    )
  }

  /**
   * required is written even when null, through the nullable adapter, so all five names are always
   * present in the output.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AgeFilterData.AgeFromFilter) {
    writer.name("required")
    RequiredActionParametersAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.required)

    writer.name("lexeme")
    LexemeAdapter.obj().toJson(writer, customScalarAdapters, value.lexeme)

    writer.name("labels")
    FilterLabelAdapter.list().toJson(writer, customScalarAdapters, value.labels)

    writer.name("limitations")
    LimitationsAdapter.obj().toJson(writer, customScalarAdapters, value.limitations)

    writer.name("value")
    IntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
