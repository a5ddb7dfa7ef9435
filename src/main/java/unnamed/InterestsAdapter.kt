/*
 * Apollo adapter for the interests part of ProfileDetailsQuery. It pairs a nested interest list,
 * read and written as an object through InterestAdapter, with an integer count.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object InterestsAdapter : Adapter<ProfileDetailsQuery.Interests> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileDetailsQuery.Interests {
        var interests: ProfileDetailsQuery.InterestList? = null
        var interestsCount: Int? = null

        while (true) {
            // selectName yields the index of the next wanted field within NAMES; any other result,
            // including the end of the object, leaves the loop.
            when (reader.selectName(NAMES)) {
                0 -> interests = InterestAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> interestsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required: missingField throws if either was never read.
        if (interests == null) missingField(reader, "interests")
        if (interestsCount == null) missingField(reader, "interestsCount")

        return ProfileDetailsQuery.Interests(
            interests = interests,
            interestsCount = interestsCount
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileDetailsQuery.Interests) {
        writer.name("interests")
        InterestAdapter.obj().toJson(writer, customScalarAdapters, value.interests)
        writer.name("interestsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.interestsCount)
    }

    /**
     * Each index here is the branch number in fromJson, so the list and the branches must change
     * together.
     */
    val NAMES = listOf("interests", "interestsCount")
}
