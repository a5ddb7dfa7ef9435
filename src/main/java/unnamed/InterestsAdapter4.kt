/*
 * Converts EncountersQuery.Interests to and from JSON through Apollo's Adapter interface. fromJson
 * reads fields by name until an unrecognised result, handing the nested object to
 * InterestNodesAdapter wrapped by obj() and the count to IntAdapter. toJson writes the same two
 * fields with the same adapters.
 */
package unnamed

import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object InterestsAdapter4 : Adapter<EncountersQuery.Interests> {
    val RESPONSE_FIELDS = listOf(
            "interests",
            "interestsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Interests {
        var interests: EncountersQuery.InterestNodes? = null
        var interestsCount: Int? = null
        while (true) {
            // selectName gives the position of the current name in RESPONSE_FIELDS, so branches 0
            // and 1 must follow the list's order. Any other result ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> interests = InterestNodesAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> interestsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A field absent from the response raises through missingField instead of
        // yielding null.
        return EncountersQuery.Interests (
        interests = interests ?: missingField(reader, "interests"),
        interestsCount = interestsCount ?: missingField(reader, "interestsCount")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Interests) {
        // Only name and value pairs are written here. No object is begun or ended, so the caller
        // must already be inside the enclosing object.
        writer.name("interests")
        InterestNodesAdapter.obj().toJson(writer, customScalarAdapters, value.interests)

        writer.name("interestsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.interestsCount)
    }
}
