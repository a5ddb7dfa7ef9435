/*
 * Reads and writes the PhotoUrls2 response object, whose only field, urls, is required and is
 * handled by SquareSmallUrlsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UrlsAdapter : Adapter<ProfileQuery.PhotoUrls2> {
  val RESPONSE_NAMES: List<String> = listOf("urls")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PhotoUrls2 {
    var urls: ProfileQuery.SquareSmallUrls? = null
    while (true) {
      // selectName gives the position of the next name in RESPONSE_NAMES; any other result ends
      // the loop.
      when (reader.selectName(UrlsAdapter.RESPONSE_NAMES)) {
        0 -> urls = SquareSmallUrlsAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response without urls fails instead of yielding an object with a
    // null field.
    if (urls == null) missingField(reader, "urls")
    return ProfileQuery.PhotoUrls2(
      urls = urls
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileQuery.PhotoUrls2,
  ) {
    writer.name("urls")
    SquareSmallUrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
  }
}
