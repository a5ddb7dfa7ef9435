/*
 * Converts a photo object between JSON and PhotoQuery.Default. fromJson collects id, urls,
 * relativeFaceCenter, verified, width and height in any order, hands nested objects to
 * PhotoUrlsAdapter and RelativeFaceCenterAdapter, and then builds the result. toJson writes the
 * same six fields back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.PhotoQuery.Default
import unnamed.PhotoQuery.RelativeFaceCenter
import unnamed.PhotoQuery.Urls

object PhotoAdapter2 : Adapter<Default> {
    /**
     * Each name's index here is its branch number in fromJson's when, so reordering this list
     * means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("id", "urls", "relativeFaceCenter", "verified", "width", "height")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Default {
        var id: Long? = null
        var urls: Urls? = null
        var relativeFaceCenter: RelativeFaceCenter? = null
        var verified: Boolean? = null
        var width: Int? = null
        var height: Int? = null

        while (true) {
            // Fields are read in whatever order the JSON holds them, and any result outside 0 to 5
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> urls = PhotoUrlsAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )

                // The nullable wrapper lets an explicit JSON null through, so this field may stay
                // null.
                2 -> relativeFaceCenter =
                    RelativeFaceCenterAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                3 -> verified =
                    BooleanAdapter.fromJson(reader, customScalarAdapters)

                4 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field except relativeFaceCenter is required, and a missing one makes missingField
        // raise an error rather than produce a partial photo.
        return Default(
            id = id ?: missingField(reader, "id"),
            urls = urls ?: missingField(reader, "urls"),
            relativeFaceCenter = relativeFaceCenter,
            verified = verified ?: missingField(reader, "verified"),
            width = width ?: missingField(reader, "width"),
            height = height ?: missingField(reader, "height")
        )
    }

    /**
     * Writes names and values only; the caller opens and closes the enclosing object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Default
    ) {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("urls")
        PhotoUrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
        writer.name("relativeFaceCenter")
        RelativeFaceCenterAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.relativeFaceCenter)
        writer.name("verified")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
}
