/*
 * Converts the ContactsAddToFavItem result, which carries only a mutationId string, to and from
 * JSON. fromJson reads keys until selectName no longer matches mutationId and then requires that
 * the id was seen. toJson writes the id under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import unnamed.ContactsAddToFavMutation.ContactsAddToFavItem

object MutationIdAdapter2 : Adapter<ContactsAddToFavItem> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactsAddToFavItem {
    var mutationId: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent mutationId is handed to missingField instead of producing a null id.
    return ContactsAddToFavItem(
      mutationId = mutationId ?: missingField(reader, "mutationId")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContactsAddToFavItem
  ) {
    writer.name("mutationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
  }

  val RESPONSE_NAMES: List<String> = listOf("mutationId")
}
