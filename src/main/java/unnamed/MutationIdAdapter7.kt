/*
 * Converts a MutationIdMutation.MutationResult to and from JSON with Apollo. fromJson reads the
 * single mutationId string field, and toJson writes it back under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MutationIdAdapter7: Adapter<MutationIdMutation.MutationResult> {
  /**
   * Field names in the order selectName matches them; index 0 is mutationId.
   */
  private val NAMES: List<String> = listOf("mutationId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MutationIdMutation.MutationResult {
    var mutationId: String? = null

    while (true) {
      // Any selectName result other than 0 stops reading fields.
      when (reader.selectName(NAMES)) {
        0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A JSON object without mutationId makes missingField raise an error instead of returning a
    // result.
    return MutationIdMutation.MutationResult(
      mutationId = mutationId ?: missingField(reader, "mutationId"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MutationIdMutation.MutationResult,
  ) {
    writer.name("mutationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
  }
}
