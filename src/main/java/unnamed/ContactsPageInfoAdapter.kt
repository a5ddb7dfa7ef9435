/*
 * Converts ContactsQuery.PageInfo to and from JSON. fromJson accepts the endCursor and hasNextPage
 * keys in any order, and toJson writes them in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContactsPageInfoAdapter : Adapter<ContactsQuery.PageInfo> {
    /**
     * The order here matters because selectName returns an index into this list, so 0 maps to
     * endCursor and 1 maps to hasNextPage in the when below.
     */
    private val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactsQuery.PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        while (true) {
            // Any result other than 0 or 1 ends the loop. If a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required: a missing key fails through missingField instead of
        // producing a default.
        return ContactsQuery.PageInfo(
            endCursor = endCursor ?: missingField(reader, "endCursor"),
            hasNextPage = hasNextPage ?: missingField(reader, "hasNextPage")
        )
    }

    /**
     * Only the name/value pairs are written here and no beginObject or endObject is emitted, so
     * the caller has to open and close the enclosing object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactsQuery.PageInfo
    ) {
        writer.name("endCursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
}
