/*
 * Reads and writes the result object of the add-complaint mutation, whose one required field is
 * the mutationId string. fromJson loops on selectName until no listed name is left, then throws
 * via missingField if mutationId never appeared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads and writes AddComplaintMutation.ComplaintsAddComplaint: { mutationId }.
 */
object ComplaintsAddComplaintFields : Adapter<AddComplaintMutation.ComplaintsAddComplaint> {
  private val RESPONSE_NAMES = listOf("mutationId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddComplaintMutation.ComplaintsAddComplaint {
    var mutationId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response object that lacks mutationId fails here instead of building a result.
    return AddComplaintMutation.ComplaintsAddComplaint(
      mutationId = mutationId ?: missingField(reader, "mutationId"),
    )
  }

  /**
   * Writes the single mutationId field as a string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddComplaintMutation.ComplaintsAddComplaint) {
    writer.name("mutationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
  }
}
