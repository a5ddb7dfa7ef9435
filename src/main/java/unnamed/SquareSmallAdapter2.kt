/*
 * Converts the photo URLs of a complaint profile query between JSON and Urls. Only squareSmall is
 * read or written, and it must be present.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SquareSmallAdapter2 : Adapter<ComplaintProfilePhotosQuery.Urls> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ComplaintProfilePhotosQuery.Urls {
    var _squareSmall: String? = null

    while(true) {
      // Index 0 is squareSmall. Any other result stops the reading.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _squareSmall = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns, so the value passed below is known to be non-null.
    if(_squareSmall == null) {
        missingField(reader, "squareSmall")
    }

    return ComplaintProfilePhotosQuery.Urls(
      squareSmall = _squareSmall
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ComplaintProfilePhotosQuery.Urls) {
    writer.name("squareSmall")
    StringAdapter.toJson(writer, customScalarAdapters, value.squareSmall)
  }

  /**
   * Holds the single field name, so the index in fromJson can only be 0.
   */
  val RESPONSE_NAMES = listOf<String>("squareSmall")
}
