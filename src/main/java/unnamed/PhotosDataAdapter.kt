/*
 * Converts the photos response object to and from JSON. It handles the single photos field and
 * hands the nested connection to the object adapter from PhotoAdapterHelper.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.PhotosOperation.PhotoConnection
import unnamed.PhotosOperation.Photos

object PhotosDataAdapter : Adapter<Photos> {
  val RESPONSE_NAMES = listOf("photos")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photos {
    var _photos: PhotoConnection? = null
    // Reads fields until selectName returns anything other than 0. A repeated photos key
    // overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _photos = PhotoAdapterHelper.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If photos never appeared, missingField raises an error instead of building the object.
    return Photos(
      photos = _photos ?: missingField(reader, "photos")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Photos,
  ) {
    // Writes only the name and its value; the enclosing object is opened and closed by the caller.
    writer.name("photos")
    PhotoAdapterHelper.obj().toJson(writer, customScalarAdapters, value.photos)
  }
}
