/*
 * Converts PhotoViewerQuery.Photos to and from a JSON object whose single required field, photos,
 * is a nested object handled by NodeListAdapter through obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * @see [PhotoViewerQuery]
 */
object PhotosAdapter3 : Adapter<PhotoViewerQuery.Photos> {
  val NAMES: List<String> = listOf("photos")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Photos {
    var _photos: PhotoViewerQuery.PhotoNodes? = null
    while (true) {
      // Reading stops on any selectName result other than 0; if photos was never seen,
      // missingField fails with that name.
      when (reader.selectName(NAMES)) {
        0 -> _photos = NodeListAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PhotoViewerQuery.Photos(
      photos = _photos ?: missingField(reader, "photos"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      PhotoViewerQuery.Photos) {
    // The field name is written before its value, as JsonWriter expects.
    writer.name("photos")
    NodeListAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
  }
}
