/*
 * Turns one interest JSON object into SearchUsersBasicQuery.Interest and back. fromJson collects
 * the fields into nullable locals in whatever order they arrive and builds the object after the
 * loop, and toJson writes the same two fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Reads one element of SearchUsersBasicQuery's mismatches { interests { id text } }; both fields are
 * required.
 */
object InterestItemAdapter : Adapter<SearchUsersBasicQuery.Interest> {
    /**
     * These positions are the when-branch numbers in fromJson, so reordering the list alone would
     * read each value with the other field's adapter.
     */
    private val RESPONSE_NAMES = listOf("id", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Interest {
        var _id: Int? = null
        var _text: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field that never arrived leaves its local null, and missingField then ends parsing
        // with an error naming it; for example, an object with only id reports text.
        return SearchUsersBasicQuery.Interest(
            id = _id ?: missingField(reader, "id"),
            text = _text ?: missingField(reader, "text"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Interest) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
