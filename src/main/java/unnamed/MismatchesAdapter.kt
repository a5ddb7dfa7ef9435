/*
 * Apollo adapter for the mismatches object of SearchUsersBasicQuery. The object holds a required
 * list of interest objects, and each one is read and written through InterestItemAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MismatchesAdapter: Adapter<SearchUsersBasicQuery.Mismatches> {
    /**
     * selectName returns a position in this list, so index 0 maps to interests.
     */
    private val RESPONSE_NAMES = listOf("interests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Mismatches {
        var interests: List<SearchUsersBasicQuery.Interest>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes InterestItemAdapter read each element as a nested JSON object, and
                // list() reads the array of them.
                0 -> interests = InterestItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If interests never appeared, missingField reports it instead of returning an object
        // without it.
        return SearchUsersBasicQuery.Mismatches(
                interests = interests ?: missingField(reader, "interests"),
        )
    }

    /**
     * Writes only the name/value pair; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Mismatches) {
        writer.name("interests")
        InterestItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.interests)
    }
}
