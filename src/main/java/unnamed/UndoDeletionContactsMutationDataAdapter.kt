/*
 * Turns the answer of the undo-deletion mutation into MutationData and back. The outer adapter
 * reads the single contactsUndoDeletionContacts field and hands its object to
 * UndoDeletionResultAdapter, which reads mutationId. Either level throws through missingField when
 * its field never appears. Writing follows the same two levels, with the inner one wrapped as a
 * JSON object by obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes UndoDeletionContactsMutation.MutationData: { contactsUndoDeletionContacts { mutationId } }.
 */
object UndoDeletionContactsMutationDataAdapter : Adapter<UndoDeletionContactsMutation.MutationData> {
  private val RESPONSE_NAMES = listOf("contactsUndoDeletionContacts")

  /**
   * Reads from an object the caller has already opened. The loop runs until selectName gives no
   * listed index, and a repeated name keeps its last value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoDeletionContactsMutation.MutationData {
    var _contactsUndoDeletionContacts: UndoDeletionContactsMutation.UndoDeletionResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _contactsUndoDeletionContacts = UndoDeletionResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField returns Nothing, so an answer without contactsUndoDeletionContacts throws
    // rather than giving data.
    return UndoDeletionContactsMutation.MutationData(
      contactsUndoDeletionContacts = _contactsUndoDeletionContacts ?: missingField(reader, "contactsUndoDeletionContacts"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoDeletionContactsMutation.MutationData) {
    // Only the name and value are written; the caller opens and closes the enclosing object.
    writer.name("contactsUndoDeletionContacts")
    UndoDeletionResultAdapter.obj().toJson(writer, customScalarAdapters, value.contactsUndoDeletionContacts)
  }

  private object UndoDeletionResultAdapter : Adapter<UndoDeletionContactsMutation.UndoDeletionResult> {
    private val RESPONSE_NAMES = listOf("mutationId")

    /**
     * Same loop as the outer reader, here over the single name mutationId.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndoDeletionContactsMutation.UndoDeletionResult {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The result requires mutationId as a string, kept as the server sent it.
      return UndoDeletionContactsMutation.UndoDeletionResult(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndoDeletionContactsMutation.UndoDeletionResult) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
