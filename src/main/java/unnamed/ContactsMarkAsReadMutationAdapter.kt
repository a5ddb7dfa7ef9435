/*
 * Parses and writes the response of ContactsMarkAsReadMutation into ContactsMarkAsReadData, whose
 * contactsMarkAsRead field holds a MutationResult carrying only mutationId. The outer adapter
 * finds contactsMarkAsRead and hands its object, wrapped by obj(), to MutationResultAdapter, which
 * reads the string. Either field being absent makes missingField throw.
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
 * Reads and writes ContactsMarkAsReadMutation.ContactsMarkAsReadData: { contactsMarkAsRead { mutationId } }.
 */
object ContactsMarkAsReadMutationAdapter : Adapter<ContactsMarkAsReadMutation.ContactsMarkAsReadData> {
  private val RESPONSE_NAMES = listOf("contactsMarkAsRead")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsMarkAsReadMutation.ContactsMarkAsReadData {
    var _contactsMarkAsRead: ContactsMarkAsReadMutation.MutationResult? = null
    // selectName yields 0 for contactsMarkAsRead and -1 when no listed name remains, which breaks
    // the loop. A duplicate key overwrites the earlier result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _contactsMarkAsRead = MutationResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without contactsMarkAsRead, missingField throws instead of returning data with a null field.
    return ContactsMarkAsReadMutation.ContactsMarkAsReadData(
      contactsMarkAsRead = _contactsMarkAsRead ?: missingField(reader, "contactsMarkAsRead"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsMarkAsReadMutation.ContactsMarkAsReadData) {
    writer.name("contactsMarkAsRead")
    MutationResultAdapter.obj().toJson(writer, customScalarAdapters, value.contactsMarkAsRead)
  }

  /**
   * The nested adapter sees only the object's contents; obj() in the outer adapter opens and
   * closes it.
   */
  private object MutationResultAdapter : Adapter<ContactsMarkAsReadMutation.MutationResult> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsMarkAsReadMutation.MutationResult {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactsMarkAsReadMutation.MutationResult(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    /**
     * This writes the single field that fromJson requires, so the result reads back unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsMarkAsReadMutation.MutationResult) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
