package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object FaceResultAdapter : Adapter<PhotoFragment> {
  /**
   * selectName returns an index into this list, so the order must match the when branches 0 to 4.
   */
  private val RESPONSE_FIELD_NAMES: List<String> = listOf("id", "urls", "relativeFaceCenter", "verified",
      "moderation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoFragment {
    var id: Long? = null
    var urls: PhotoFragment.Urls? = null
    var relativeFaceCenter: PhotoFragment.RelativeFaceCenter? = null
    var verified: Boolean? = null
    var moderation: PhotoFragment.Moderation? = null
    // Fields may arrive in any order. Any result outside 0..4 ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
        1 -> urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
        // Only relativeFaceCenter accepts a JSON null. The other nested objects must be present.
        2 -> relativeFaceCenter =
            RelativeFaceCenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> moderation = ModerationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing required field makes missingField throw, naming that field. Only
    // relativeFaceCenter may stay null.
    return PhotoFragment(
        id = id ?: missingField(reader, "id"),
        urls = urls ?: missingField(reader, "urls"),
        relativeFaceCenter = relativeFaceCenter,
        verified = verified ?: missingField(reader, "verified"),
        moderation = moderation ?: missingField(reader, "moderation")
    )
  }

  /**
   * Writes the same five fields. A null relativeFaceCenter is written as an explicit JSON null,
   * not omitted.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PhotoFragment
  ) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urls")
    UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
    writer.name("relativeFaceCenter")
    RelativeFaceCenterAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.relativeFaceCenter)
    writer.name("verified")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
    writer.name("moderation")
    ModerationAdapter.obj().toJson(writer, customScalarAdapters, value.moderation)
  }
}
