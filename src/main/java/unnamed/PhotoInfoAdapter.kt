/*
 * Converts ProfileQuery.DefaultPhoto to and from JSON as an Apollo Adapter. fromJson matches names
 * against FIELD_NAMES, fills one nullable local per field and then builds the photo. toJson writes
 * all eight fields back in FIELD_NAMES order. The nested urls and relativeFaceCenter objects go
 * through UrlsAdapter and OptionsAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PhotoInfoAdapter : Adapter<ProfileQuery.DefaultPhoto> {
    /**
     * Each index in this list is the number handled by the when in fromJson, so index 3 is
     * verified. The locals below are declared in a different order, so match them by name, not by
     * position.
     */
    val FIELD_NAMES = listOf("id", "urls", "relativeFaceCenter", "verified", "width", "height", "liked", "voteable")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.DefaultPhoto {

        var id: Long? = null
        var verified: Boolean? = null
        var width: Int? = null
        var height: Int? = null
        var urls: ProfileQuery.Urls? = null
        var relativeFaceCenter: ProfileQuery.RelativeFaceCenter? = null
        var liked: Boolean? = null
        var voteable: Boolean? = null

        // The loop ends at the first selectName result that is not 0 through 7, and a field read
        // twice keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
                // relativeFaceCenter accepts a JSON null through nullable(), while urls on the
                // line above has no nullable wrapper.
                2 -> relativeFaceCenter = OptionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                // liked uses NullableBooleanAdapter, so an explicit null is allowed here, unlike
                // for verified and voteable.
                6 -> liked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> voteable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Six fields are required and fail through missingField if they are still null, while
        // relativeFaceCenter and liked pass through as null.
        return ProfileQuery.DefaultPhoto(
            id = id ?: missingField(reader, "id"),
            urls = urls ?: missingField(reader, "urls"),
            relativeFaceCenter = relativeFaceCenter,
            verified = verified ?: missingField(reader, "verified"),
            width = width ?: missingField(reader, "width"),
            height = height ?: missingField(reader, "height"),
            liked = liked,
            voteable = voteable ?: missingField(reader, "voteable")
        )
    }

    /**
     * Writes each name before its value, and this method makes no beginObject or endObject call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.DefaultPhoto) {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("urls")
        UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
        writer.name("relativeFaceCenter")
        OptionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.relativeFaceCenter)
        writer.name("verified")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("liked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
        writer.name("voteable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.voteable)
    }
}
