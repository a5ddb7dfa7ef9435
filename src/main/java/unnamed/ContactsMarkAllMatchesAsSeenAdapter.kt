/*
 * Parses and writes the response of MarkAllMatchesAsSeenMutation, whose JSON key is
 * contactsMarkAllMatchesAsSeen and whose only payload inside it is mutationId. The outer adapter
 * finds that key and hands its object, wrapped by obj(), to the nested adapter. The nested adapter
 * shares the outer one's name and reads the mutationId string. A missing field at either level
 * makes missingField throw.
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
 * Reads and writes MarkAllMatchesAsSeenMutation.Data: { contactsMarkAllMatchesAsSeen { mutationId } }.
 */
object ContactsMarkAllMatchesAsSeenAdapter : Adapter<MarkAllMatchesAsSeenMutation.Data> {
  private val RESPONSE_NAMES = listOf("contactsMarkAllMatchesAsSeen")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAllMatchesAsSeenMutation.Data {
    var _contactsMarkAllMatchesAsSeen: MarkAllMatchesAsSeenMutation.ContactsMarkAllMatchesAsSeen? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Inside the outer object, the bare name ContactsMarkAllMatchesAsSeenAdapter resolves to
        // the nested private object declared below, not to the outer object itself, so there is no
        // recursion. Renaming either object changes what this line refers to.
        0 -> _contactsMarkAllMatchesAsSeen = ContactsMarkAllMatchesAsSeenAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Data is built only when the key was present; otherwise missingField throws.
    return MarkAllMatchesAsSeenMutation.Data(
      contactsMarkAllMatchesAsSeen = _contactsMarkAllMatchesAsSeen ?: missingField(reader, "contactsMarkAllMatchesAsSeen"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAllMatchesAsSeenMutation.Data) {
    writer.name("contactsMarkAllMatchesAsSeen")
    // The same name resolution applies here, so the nested adapter writes the inner object.
    ContactsMarkAllMatchesAsSeenAdapter.obj().toJson(writer, customScalarAdapters, value.contactsMarkAllMatchesAsSeen)
  }

  private object ContactsMarkAllMatchesAsSeenAdapter : Adapter<MarkAllMatchesAsSeenMutation.ContactsMarkAllMatchesAsSeen> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAllMatchesAsSeenMutation.ContactsMarkAllMatchesAsSeen {
      var _mutationId: String? = null
      // The loop stops at selectName's -1; a repeated mutationId keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MarkAllMatchesAsSeenMutation.ContactsMarkAllMatchesAsSeen(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkAllMatchesAsSeenMutation.ContactsMarkAllMatchesAsSeen) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
