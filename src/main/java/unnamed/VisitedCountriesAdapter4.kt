/*
 * Converts a travel fragment's visited-countries info between JSON and its model, holding a
 * country node list and a count. Reading accepts the two fields in any order and fails if either
 * is absent; writing always emits both in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VisitedCountriesAdapter4: Adapter<TravelFragment.VisitedCountriesInfo> {
    /**
     * Positions here are the indexes selectName returns, so the order must match the when branches
     * below.
     */
    val RESPONSE_NAMES = listOf("visitedCountries", "visitedCountriesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelFragment.VisitedCountriesInfo {
        var visitedCountries: TravelFragment.CountryNodeList? = null
        var countriesCount: Int? = null

        while (true) {
            val index = reader.selectName(RESPONSE_NAMES)

            // Any index outside the list, such as the one returned at the end of the object, ends
            // the loop.
            when (index) {
                0 -> visitedCountries = CountryNodeListAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> countriesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so a response lacking either field fails rather than producing a
        // partial object; a field read twice keeps its last value.
        return TravelFragment.VisitedCountriesInfo(
            countries = visitedCountries ?: missingField(reader, "visitedCountries"),
            countriesCount = countriesCount ?: missingField(reader, "visitedCountriesCount")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TravelFragment.VisitedCountriesInfo
    ) {
        writer.name("visitedCountries")
        CountryNodeListAdapter.obj().toJson(writer, customScalarAdapters, value.countries)
        writer.name("visitedCountriesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.countriesCount)
    }
}
