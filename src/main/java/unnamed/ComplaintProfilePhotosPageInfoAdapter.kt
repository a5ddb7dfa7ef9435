/*
 * Apollo adapter that converts the pageInfo object of ComplaintProfilePhotosQuery between JSON and
 * its Kotlin class. fromJson reads the fields by name in whatever order they arrive and requires
 * both of them, while toJson writes them back in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ComplaintProfilePhotosPageInfoAdapter: Adapter<ComplaintProfilePhotosQuery.PageInfo> {
    /**
     * selectName returns a position in this list, so the when branches below must match this
     * order.
     */
    private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintProfilePhotosQuery.PageInfo {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null

        // Any result other than 0 or 1 ends the loop, and a field that was not matched stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A field that never appeared goes to missingField instead of producing a partial object.
        return ComplaintProfilePhotosQuery.PageInfo(
                hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage"),
                endCursor = endCursor ?: missingField(reader, "endCursor"),
        )
    }

    /**
     * Writes only the name/value pairs; the caller opens and closes the enclosing JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintProfilePhotosQuery.PageInfo) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

        writer.name("endCursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
