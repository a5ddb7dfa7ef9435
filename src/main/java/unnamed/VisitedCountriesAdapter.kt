/*
 * Reads and writes ProfileQuery.TravelAtlas, whose only field, visitedCountries, is required. Both
 * directions hand the nested object to the obj() wrapper of VisitedCountriesItemAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VisitedCountriesAdapter : Adapter<ProfileQuery.TravelAtlas> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ProfileQuery.TravelAtlas {
        var visitedCountries: ProfileQuery.VisitedCountries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is visitedCountries in RESPONSE_NAMES; any other result ends the loop.
                0 -> visitedCountries = VisitedCountriesItemAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appeared, missingField fails instead of building a TravelAtlas with a
        // null value.
        return ProfileQuery.TravelAtlas(
            visitedCountries = visitedCountries ?: missingField(reader, "visitedCountries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileQuery.TravelAtlas,
    ) {
        // Only the one field is written; opening and closing the enclosing object is left to the
        // caller.
        writer.name("visitedCountries")
        VisitedCountriesItemAdapter.obj()
            .toJson(writer, customScalarAdapters, value.visitedCountries)
    }

    val RESPONSE_NAMES: List<String> = listOf("visitedCountries")
}
