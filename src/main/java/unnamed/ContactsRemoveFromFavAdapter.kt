/*
 * Converts the data of the contactsRemoveFromFav mutation between JSON and its data class. The one
 * nested object is read and written by ContactsRemoveFromFavPayloadAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ContactsRemoveFromFavAdapter : Adapter<ContactsRemoveFromFavMutation.ContactsRemoveFromFavData> {
  @JvmField
  val RESPONSE_NAMES: List<String> = ListFactory.listOf(
      "contactsRemoveFromFav"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactsRemoveFromFavMutation.ContactsRemoveFromFavData {
    var contactsRemoveFromFav:
        ContactsRemoveFromFavMutation.ContactsRemoveFromFavPayload? = null
    // selectName gives the index of the next key in RESPONSE_NAMES; any result other than 0 ends
    // the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> contactsRemoveFromFav =
            ContactsRemoveFromFavPayloadAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the key never appeared, the variable stays null and missingField throws, since this field
    // is required.
    if (contactsRemoveFromFav != null) {
      return ContactsRemoveFromFavMutation.ContactsRemoveFromFavData(contactsRemoveFromFav)
    } else {
      missingField(reader, "contactsRemoveFromFav")
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactsRemoveFromFavMutation.ContactsRemoveFromFavData,
  ) {
    // There is no beginObject or endObject here, so only the name and value go into whatever
    // object the writer has open.
    writer.name("contactsRemoveFromFav")
    ContactsRemoveFromFavPayloadAdapter.obj().toJson(writer, customScalarAdapters,
        value.contactsRemoveFromFav)
  }
}
