/*
 * Reads and writes ProfileQuery.Distance as a JSON object with a single string field, text,
 * through Apollo's JSON reader and writer.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TextAdapter : Adapter<ProfileQuery.Distance> {
  val fieldNames = listOf("text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileQuery.Distance {
    var text: String? = null
    while (true) {
      // Any result other than 0 ends the loop, and a repeated text key overwrites the earlier
      // value.
      when (reader.selectName(fieldNames)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If text was never read, missingField fails instead of building a Distance.
    return ProfileQuery.Distance(
      text = text ?: missingField(reader, "text")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileQuery.Distance
  ) {
    // Only the name and value are written here; the object's opening and closing are left to the
    // caller.
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
