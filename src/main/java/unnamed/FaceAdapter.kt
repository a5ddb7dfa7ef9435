/*
 * Converts a ProfileQuery.PhotoNode to and from Apollo JSON. fromJson reads fields by their
 * position in RESPONSE_NAMES into nullable locals, and it builds the node once selectName yields
 * any value outside 0 to 5. toJson writes the same six fields in the same order. Both directions
 * pass the nested objects to ShapeSizesAdapter and PercentAdapter.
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

object FaceAdapter : Adapter<ProfileQuery.PhotoNode> {
    /**
     * Order matters: selectName returns an index into this list and the when branches match by
     * position, so reordering names needs the branches renumbered.
     */
    val RESPONSE_NAMES = listOf(
        "id", "urls", "relativeFaceCenter", "verified",
        "width", "height"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PhotoNode {
        // Every field starts null so its absence can be detected after the loop; only
        // relativeFaceCenter may stay null in the result.
        var id: Long? = null
        var urls: ProfileQuery.PhotoUrlsAlt? = null
        var relativeFaceCenter: ProfileQuery.RelativeFaceCenter1? = null
        var verified: Boolean? = null
        var width: Int? = null
        var height: Int? = null
        while (true) {
            // The index picks the branch; for example "width" is entry 4, so it is read as an Int
            // into width.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> urls =
                    ShapeSizesAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                // The nullable wrapper turns an explicit JSON null into a null value instead of
                // passing it to PercentAdapter.
                2 -> relativeFaceCenter =
                    PercentAdapter.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                3 -> verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // missingField throws for a required field that was never read, so no partial
                    // node is returned.
                    return ProfileQuery.PhotoNode(
                        id = id ?: missingField(reader, "id"),
                        urls = urls ?: missingField(reader, "urls"),
                        relativeFaceCenter = relativeFaceCenter,
                        verified = verified ?: missingField(reader, "verified"),
                        width = width ?: missingField(reader, "width"),
                        height = height ?: missingField(reader, "height"),
                    )
                }
            }
        }
    }

    /**
     * The enclosing object is not opened or closed here; only names and values are written,
     * matching the order fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PhotoNode) {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("urls")
        ShapeSizesAdapter.obj()
            .toJson(writer, customScalarAdapters, value.urls)
        writer.name("relativeFaceCenter")
        // Same nullable wrapping as in fromJson, so a null relativeFaceCenter is written as JSON
        // null.
        PercentAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.relativeFaceCenter)
        writer.name("verified")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
        writer.name("width")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
        writer.name("height")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
}
