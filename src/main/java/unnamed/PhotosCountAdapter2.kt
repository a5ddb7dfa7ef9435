/*
 * Converts a Photos value holding one required integer, photosCount, to and from an already open
 * JSON object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object PhotosCountAdapter2: Adapter<Photos> {
  private val fieldNames: List<String> = listOf("photosCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photos {
    var photosCount: Int? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> photosCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent or null photosCount is reported via missingField instead of building Photos with
    // no count.
    if (photosCount == null) {
      missingField(reader, "photosCount")
    }
    return Photos(
      photosCount = photosCount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Photos
  ) {
    // Only the key and value are written here; the surrounding braces belong to the caller.
    writer.name("photosCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.photosCount)
  }
}
