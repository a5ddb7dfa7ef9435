/*
 * Converts the mutation's response between JSON and the Data class, one nesting level per adapter.
 * The outer adapter handles the contactsMarkAsUnread object and passes its contents to the nested
 * adapter, which reads the mutationId string. Each reader keeps reading fields while selectName
 * returns 0 and stops at any other result. A field that never appeared fails through missingField.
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
 * Reads and writes ContactsMarkAsUnreadMutation.Data: { contactsMarkAsUnread { mutationId } }.
 */
object MarkAsUnreadDataAdapter : Adapter<ContactsMarkAsUnreadMutation.Data> {
  private val RESPONSE_NAMES = listOf("contactsMarkAsUnread")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsMarkAsUnreadMutation.Data {
    var _contactsMarkAsUnread: ContactsMarkAsUnreadMutation.ContactsMarkAsUnread? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so that the JSON object is opened and closed around its
        // field reads.
        0 -> _contactsMarkAsUnread = ContactsMarkAsUnreadAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field throws here instead of building Data with a null, since the property is
    // non-null.
    return ContactsMarkAsUnreadMutation.Data(
      contactsMarkAsUnread = _contactsMarkAsUnread ?: missingField(reader, "contactsMarkAsUnread"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsMarkAsUnreadMutation.Data) {
    // Only the field name is written here; the nested adapter writes the object and its
    // mutationId.
    writer.name("contactsMarkAsUnread")
    ContactsMarkAsUnreadAdapter.obj().toJson(writer, customScalarAdapters, value.contactsMarkAsUnread)
  }

  private object ContactsMarkAsUnreadAdapter : Adapter<ContactsMarkAsUnreadMutation.ContactsMarkAsUnread> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsMarkAsUnreadMutation.ContactsMarkAsUnread {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactsMarkAsUnreadMutation.ContactsMarkAsUnread(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsMarkAsUnreadMutation.ContactsMarkAsUnread) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
