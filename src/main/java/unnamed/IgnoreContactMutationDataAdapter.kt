/*
 * Converts the ignore-contact mutation's response between JSON and IgnoreContactMutation.Data,
 * with a nested adapter for the contactsAddToIgnore object, which holds only its mutationId
 * string.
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
 * Reads and writes IgnoreContactMutation.Data: { contactsAddToIgnore { mutationId } }.
 */
object IgnoreContactMutationDataAdapter : Adapter<IgnoreContactMutation.Data> {
  private val RESPONSE_NAMES = listOf("contactsAddToIgnore")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgnoreContactMutation.Data {
    var _contactsAddToIgnore: IgnoreContactMutation.ContactsAddToIgnore? = null
    // Loops until selectName gives anything but 0, the index of contactsAddToIgnore in
    // RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps the nested adapter so that it also reads the object's opening and closing
        // braces.
        0 -> _contactsAddToIgnore = ContactsAddToIgnoreAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without contactsAddToIgnore makes missingField throw, so a Data never holds a
    // null object.
    return IgnoreContactMutation.Data(
      contactsAddToIgnore = _contactsAddToIgnore ?: missingField(reader, "contactsAddToIgnore"),
    )
  }

  /**
   * Writes only the field name and its value; the braces around Data come from whoever calls this
   * adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgnoreContactMutation.Data) {
    writer.name("contactsAddToIgnore")
    ContactsAddToIgnoreAdapter.obj().toJson(writer, customScalarAdapters, value.contactsAddToIgnore)
  }

  private object ContactsAddToIgnoreAdapter : Adapter<IgnoreContactMutation.ContactsAddToIgnore> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IgnoreContactMutation.ContactsAddToIgnore {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same rule one level down: a missing mutationId throws instead of building the object.
      return IgnoreContactMutation.ContactsAddToIgnore(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgnoreContactMutation.ContactsAddToIgnore) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
