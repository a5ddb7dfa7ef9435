/*
 * Parses and writes the response of ContactsMarkAllAsReadMutation, which carries only a mutationId
 * inside contactsMarkAllAsRead. The outer adapter locates contactsAddToFav's counterpart key,
 * contactsMarkAllAsRead, and delegates its object through obj() to the nested adapter, which reads
 * the string. Reading fails through missingField whenever either non-null field is absent.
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
 * Reads and writes ContactsMarkAllAsReadMutation.Data: { contactsMarkAllAsRead { mutationId } }.
 */
object ContactsMarkAllAsReadDataAdapter : Adapter<ContactsMarkAllAsReadMutation.Data> {
  private val RESPONSE_NAMES = listOf("contactsMarkAllAsRead")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsMarkAllAsReadMutation.Data {
    var _contactsMarkAllAsRead: ContactsMarkAllAsReadMutation.ContactsMarkAllAsRead? = null
    // The loop ends when selectName returns -1, meaning no listed name remains in the object. If
    // the key is repeated, the last value wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _contactsMarkAllAsRead = ContactsMarkAllAsReadAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws here, so a response without contactsMarkAllAsRead never produces Data.
    return ContactsMarkAllAsReadMutation.Data(
      contactsMarkAllAsRead = _contactsMarkAllAsRead ?: missingField(reader, "contactsMarkAllAsRead"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsMarkAllAsReadMutation.Data) {
    writer.name("contactsMarkAllAsRead")
    ContactsMarkAllAsReadAdapter.obj().toJson(writer, customScalarAdapters, value.contactsMarkAllAsRead)
  }

  /**
   * This handles only the inner object's contents. Opening and closing the object is left to the
   * obj() wrapper used by the outer adapter.
   */
  private object ContactsMarkAllAsReadAdapter : Adapter<ContactsMarkAllAsReadMutation.ContactsMarkAllAsRead> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsMarkAllAsReadMutation.ContactsMarkAllAsRead {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactsMarkAllAsReadMutation.ContactsMarkAllAsRead(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    /**
     * Writing emits just mutationId, the same single field that fromJson requires.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsMarkAllAsReadMutation.ContactsMarkAllAsRead) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
