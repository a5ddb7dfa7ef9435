/*
 * Reads and writes the favourites-removal mutation's answer with two nested adapters: the root one
 * takes the contactsRemoveFromFav object, and the inner one takes its mutationId string. Both
 * fields are required, and each fails through missingField when it is absent.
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
 * Reads and writes ContactsRemoveFromFavMutation.Data: { contactsRemoveFromFav { mutationId } }.
 */
object ContactsRemoveFromFavDataAdapter : Adapter<ContactsRemoveFromFavMutation.Data> {
  private val RESPONSE_NAMES = listOf("contactsRemoveFromFav")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsRemoveFromFavMutation.Data {
    var _contactsRemoveFromFav: ContactsRemoveFromFavMutation.ContactsRemoveFromFav? = null
    // Loops until selectName gives anything other than index 0; a repeated field overwrites the
    // earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _contactsRemoveFromFav = ContactsRemoveFromFavAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent contactsRemoveFromFav fails the read rather than yielding a null.
    return ContactsRemoveFromFavMutation.Data(
      contactsRemoveFromFav = _contactsRemoveFromFav ?: missingField(reader, "contactsRemoveFromFav"),
    )
  }

  /**
   * Only the name and the value are written here. The enclosing object belongs to the caller,
   * while obj() writes the braces of the nested object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsRemoveFromFavMutation.Data) {
    writer.name("contactsRemoveFromFav")
    ContactsRemoveFromFavAdapter.obj().toJson(writer, customScalarAdapters, value.contactsRemoveFromFav)
  }

  private object ContactsRemoveFromFavAdapter : Adapter<ContactsRemoveFromFavMutation.ContactsRemoveFromFav> {
    private val RESPONSE_NAMES = listOf("mutationId")

    /**
     * Runs inside the object that obj() has already opened, so it reads only the field names.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsRemoveFromFavMutation.ContactsRemoveFromFav {
      var _mutationId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // mutationId is a non-null string, and a missing one fails here.
      return ContactsRemoveFromFavMutation.ContactsRemoveFromFav(
        mutationId = _mutationId ?: missingField(reader, "mutationId"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactsRemoveFromFavMutation.ContactsRemoveFromFav) {
      writer.name("mutationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
  }
}
