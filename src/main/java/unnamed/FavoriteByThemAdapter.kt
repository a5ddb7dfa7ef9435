/*
 * Converts between a JSON object holding one boolean favoriteByThem field and
 * ContactResponse.Contact2. fromJson keeps reading while selectName returns 0, so a repeated key
 * leaves the last value, and it fails through missingField when no value was read. toJson writes
 * just the name and value, leaving the enclosing object's braces to the caller.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object FavoriteByThemAdapter : Adapter<ContactResponse.Contact2> {
  val fieldNames = listOf("favoriteByThem")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactResponse.Contact2 {
    var favoriteByThem: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> favoriteByThem = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ContactResponse.Contact2(
      favoriteByThem = favoriteByThem ?: missingField(reader, "favoriteByThem")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactResponse.Contact2) {
    writer.name("favoriteByThem")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.favoriteByThem)
  }
}
