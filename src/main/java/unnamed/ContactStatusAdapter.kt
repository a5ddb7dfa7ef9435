/*
 * Converts a contact status object between JSON and ProfileQuery.Contact2. fromJson collects five
 * fields in whatever order they arrive, then requires every one of them. toJson writes the same
 * five names back in a fixed order. Neither method opens or closes the JSON object, so the reader
 * or writer must already be positioned inside it, as an obj() wrapper arranges.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ContactStatusAdapter : Adapter<ProfileQuery.Contact2> {
  /**
   * Order matters here: selectName reports a position in this list, and the when branches in
   * fromJson map positions 0 to 4 onto fields.
   */
  val FIELD_NAMES = listOf("contactId", "favorite", "ignoredByMe", "favoriteByThem", "ignoredByThem")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Contact2 {
    var contactId: String? = null
    var favorite: Boolean? = null
    var ignoredByMe: Boolean? = null
    var favoriteByThem: Boolean? = null
    var ignoredByThem: Boolean? = null


    loop@while (true)  {
      // Any result outside 0..4 means no further known name was found, which ends the loop. A
      // repeated key simply overwrites the earlier value, so the last one wins.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> contactId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> favorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> ignoredByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> favoriteByThem = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> ignoredByThem = BooleanAdapter.fromJson(reader, customScalarAdapters)

        else -> break@loop
      }
    }

    // A null here means that key never arrived; missingField ends the read, so a partly filled
    // Contact2 is never built.
    if (contactId == null) {
      missingField(reader, "contactId")
    }
    if (favorite == null) {
      missingField(reader, "favorite")
    }
    if (ignoredByMe == null) {
      missingField(reader, "ignoredByMe")
    }
    if (favoriteByThem == null) {
      missingField(reader, "favoriteByThem")
    }
    if (ignoredByThem == null) {
      missingField(reader, "ignoredByThem")
    }

    return ProfileQuery.Contact2(
      contactId = contactId,
      favorite = favorite,
      ignoredByMe = ignoredByMe,
      favoriteByThem = favoriteByThem,
      ignoredByThem = ignoredByThem,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Contact2) {
    writer.name("contactId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contactId)
    writer.name("favorite")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.favorite)
    writer.name("ignoredByMe")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ignoredByMe)
    writer.name("favoriteByThem")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.favoriteByThem)
    writer.name("ignoredByThem")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.ignoredByThem)
  }
}
