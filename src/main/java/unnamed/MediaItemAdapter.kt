/*
 * Converts a PhotoViewerQuery.Node to and from the fields of a JSON object with eight keys.
 * fromJson collects each key into a nullable local, reading urls as a nested object through
 * HugeSizeAdapter.obj(). It builds the node only if the five required fields arrived. toJson
 * writes all eight keys back in the same fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MediaItemAdapter: Adapter<PhotoViewerQuery.Node> {
    /**
     * This order fixes the indices matched in fromJson, from 0 for id to 7 for main. Inserting or
     * reordering a name needs the same change in the when branches.
     */
    val RESPONSE_NAMES = ListUtils.fromArray(
        arrayOf(
            "id",
            "urls",
            "verified",
            "voteable",
            "voted",
            "liked",
            "likes",
            "main"
        )
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Node {
        var id: Long? = null
        var urls: PhotoViewerQuery.Urls? = null
        var verified: Boolean? = null
        var voteable: Boolean? = null
        var voted: Boolean? = null
        var liked: Boolean? = null
        var likes: Int? = null
        var main: Boolean? = null
        // Keys may arrive in any order, and a key seen twice keeps its last value. voted, liked
        // and likes use nullable adapters, so they stay null both when absent and when sent as
        // null.
        while (true)
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> urls = HugeSizeAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> voteable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> voted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> liked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> likes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> main = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }

        // Required fields are checked in the order id, urls, verified, voteable, main, and only
        // the first missing one is reported. For example, an object lacking both verified and main
        // reports "verified".
        return if (id != null) {
            if (urls != null) {
                if (verified != null) {
                    if (voteable != null) {
                        if (main != null) {
                            PhotoViewerQuery.Node(id, urls, verified, voteable, voted, liked, likes, main)
                        } else
                            missingField(reader, "main")
                    } else
                        missingField(reader, "voteable")
                } else
                    missingField(reader, "verified")
            } else
                missingField(reader, "urls")
        } else {
            missingField(reader, "id")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Node) {
        writer.name("id")
        LongAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("urls")
        HugeSizeAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
        writer.name("verified")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
        writer.name("voteable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.voteable)
        // The nullable fields are written unconditionally, so a null voted, liked or likes still
        // appears as a key with a null value rather than being left out.
        writer.name("voted")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.voted)
        writer.name("liked")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
        writer.name("likes")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.likes)
        writer.name("main")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
