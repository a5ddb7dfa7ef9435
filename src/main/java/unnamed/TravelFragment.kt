/*
 * Parses and writes the TravelFragment data with Apollo adapters, one per nesting level:
 * TravelFragmentAdapter reads the outer field and passes each inner object to the next adapter
 * down, ending at CountryAdapter. Every reader loops over selectName, stores the value for each
 * known name, and after the loop builds the data class, throwing through missingField for any
 * field that never came. Writers emit the same names in a fixed order, the nested ones wrapped by
 * obj() as JSON objects.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * The fragment TravelFragment on MyTravelAtlas: the visited countries (first page) and their count,
 * which TravelCountriesAdapter maps. The server's visitedCountries.visitedCountries.nodes are
 * countries.items here, visitedCountriesCount is count, isoCode is iso and visible is isVisible.
 */
data class TravelFragment(
    val visitedCountries: VisitedCountries,
) : Fragment.Data {

    /**
     * The object under the outer visitedCountries field; reading it fails unless both of its inner
     * fields are present.
     */
    data class VisitedCountries(
        val countries: Countries,
        val count: Int,
    )

    data class Countries(
        val items: List<Item>,
    )

    /**
     * date is kept as the server's string, not parsed.
     */
    data class Item(
        val country: Country,
        val date: String,
        val isVisible: Boolean,
    )

    data class Country(
        val id: String,
        val iso: String,
        val name: String,
    )
}

/**
 * Reads TravelFragment's fields from the object that holds them.
 */
object TravelFragmentAdapter : Adapter<TravelFragment> {
    /**
     * Reads fields of an object that the caller has already opened; if the name repeats, the loop
     * keeps the last visitedCountries value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelFragment {
        var visitedCountries: TravelFragment.VisitedCountries? = null
        while (reader.selectName(listOf("visitedCountries")) == 0) {
            visitedCountries = VisitedCountriesAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // missingField returns Nothing, so an answer without visitedCountries throws here instead
        // of giving a fragment.
        return TravelFragment(visitedCountries ?: missingField(reader, "visitedCountries"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelFragment) {
        // Writes only the name and value; the caller begins and ends the enclosing object.
        writer.name("visitedCountries")
        VisitedCountriesAdapter.obj().toJson(writer, customScalarAdapters, value.visitedCountries)
    }

    private object VisitedCountriesAdapter : Adapter<TravelFragment.VisitedCountries> {
        /**
         * Index 0 is the inner visitedCountries, which holds the country page, and index 1 is the
         * count.
         */
        private val RESPONSE_NAMES = listOf("visitedCountries", "visitedCountriesCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelFragment.VisitedCountries {
            var countries: TravelFragment.Countries? = null
            var count: Int? = null
            // Names may come in any order; the loop ends once selectName returns no index of
            // RESPONSE_NAMES.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> countries = CountriesAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each missing name is reported with the server's field name, e.g.
            // visitedCountriesCount, not the Kotlin property name.
            return TravelFragment.VisitedCountries(
                countries = countries ?: missingField(reader, "visitedCountries"),
                count = count ?: missingField(reader, "visitedCountriesCount"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelFragment.VisitedCountries) {
            writer.name("visitedCountries")
            // obj() wraps the page in its own JSON object, while the count goes out as a bare
            // number.
            CountriesAdapter.obj().toJson(writer, customScalarAdapters, value.countries)
            writer.name("visitedCountriesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }

    private object CountriesAdapter : Adapter<TravelFragment.Countries> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelFragment.Countries {
            var items: List<TravelFragment.Item>? = null
            // The server's nodes array becomes items, each element read as an object by
            // ItemAdapter.
            while (reader.selectName(listOf("nodes")) == 0) {
                items = ItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
            }
            // An empty nodes array gives an empty list; only an absent one throws.
            return TravelFragment.Countries(items ?: missingField(reader, "nodes"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelFragment.Countries) {
            writer.name("nodes")
            // Writes items back under nodes as a JSON array of objects.
            ItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        }
    }

    private object ItemAdapter : Adapter<TravelFragment.Item> {
        private val RESPONSE_NAMES = listOf("country", "date", "visible")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelFragment.Item {
            var country: TravelFragment.Country? = null
            var date: String? = null
            var visible: Boolean? = null
            // Same loop as above: names may come in any order, and a repeated name keeps its last
            // value.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> date = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> visible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If any of the three names is missing, the whole read aborts, so one incomplete entry
            // fails the fragment.
            return TravelFragment.Item(
                country = country ?: missingField(reader, "country"),
                date = date ?: missingField(reader, "date"),
                isVisible = visible ?: missingField(reader, "visible"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelFragment.Item) {
            writer.name("country")
            CountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)
            writer.name("date")
            StringAdapter.toJson(writer, customScalarAdapters, value.date)
            writer.name("visible")
            // visible is written back under its server name, so a written fragment reads in again
            // with this adapter.
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
        }
    }

    private object CountryAdapter : Adapter<TravelFragment.Country> {
        /**
         * isoCode is the server name of iso; id, iso and name are all read as plain strings.
         */
        private val RESPONSE_NAMES = listOf("id", "isoCode", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelFragment.Country {
            var id: String? = null
            var iso: String? = null
            var name: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> iso = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Country requires all three strings; an absent isoCode, for example, throws naming
            // isoCode.
            return TravelFragment.Country(
                id = id ?: missingField(reader, "id"),
                iso = iso ?: missingField(reader, "isoCode"),
                name = name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelFragment.Country) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // Written as isoCode so the output uses the server's names.
            writer.name("isoCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.iso)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }
}
