/*
 * Converts PhotoQuery.PhotoDefault to and from a JSON object holding two nested objects, urls and
 * moderation, each handled by its own adapter wrapped with obj().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object UrlsModerationAdapter : Adapter<PhotoQuery.PhotoDefault> {
  private val FIELD_NAMES: List<String> = listOf(
    "urls",
    "moderation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoQuery.PhotoDefault {
    var urls: PhotoQuery.SquareUrls? = null
    var moderation: PhotoQuery.Moderation? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> urls = SquareAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> moderation = PhotoModerationStatusAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if a name never appeared, missingField throws instead of building
    // a partial result.
    return PhotoQuery.PhotoDefault(
      urls = urls ?: missingField(reader, "urls"),
      moderation = moderation ?: missingField(reader, "moderation")
    )
  }

  /**
   * Writes urls before moderation; the enclosing object's braces are left to the caller, unlike
   * the nested ones obj() writes.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoQuery.PhotoDefault) {
    writer.name("urls")
    SquareAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
    writer.name("moderation")
    PhotoModerationStatusAdapter2.obj().toJson(writer, customScalarAdapters, value.moderation)
  }
}
