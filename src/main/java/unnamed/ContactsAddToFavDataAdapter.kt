/*
 * Parses and writes the response of ContactsAddToFavMutation, whose only payload is the mutationId
 * inside contactsAddToFav. The outer adapter finds the contactsAddToFav key and hands its object,
 * wrapped by obj() to open and close the JSON object, to the nested adapter. The nested adapter
 * reads the string mutationId.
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
 * Reads and writes ContactsAddToFavMutation.Data: { contactsAddToFav { mutationId } }.
 */
object ContactsAddToFavDataAdapter : Adapter<ContactsAddToFavMutation.Data> {
  private val RESPONSE_NAMES = listOf("contactsAddToFav")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsAddToFavMutation.Data {
    var _contactsAddToFav: ContactsAddToFavMutation.ContactsAddToFav? = null
    // selectName returns 0 for the listed name and -1 when none remains, which ends the loop. A
    // repeated key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _contactsAddToFav = ContactsAddToFavAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If contactsAddToFav was absent, missingField throws, so Data never holds a null.
    return ContactsAddToFavMutation.Data(
      contactsAddToFav = _contactsAddToFav ?: missingField(reader, "contactsAddToFav"),
    )
  }

  /**
   * This writes the same single key the reader expects, so the output reads back through fromJson
   * unchanged.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsAddToFavMutation.Data) {
    writer.name("contactsAddToFav")
    ContactsAddToFavAdapter.obj().toJson(writer, customScalarAdapters, value.contactsAddToFav)
  }

  private object ContactsAddToFavAdapter : Adapter<ContactsAddToFavMutation.ContactsAddToFav> {
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsAddToFavMutation.ContactsAddToFav {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mutationId must be a JSON string here; the result is only checked for absence
          // afterwards.
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactsAddToFavMutation.ContactsAddToFav(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsAddToFavMutation.ContactsAddToFav) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
