/*
 * Apollo query with no variables. It requests the user's travel atlas through a fragment that
 * lists visited countries (id, ISO code, name, date and visibility) along with their total count.
 * Parsing goes through MyTravelDataAdapter, and the root field is built from MySelections. Every
 * instance is interchangeable: equality and hashing depend only on the class, and no variables are
 * serialized.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class MyTravelQuery : Query<MyTravelQuery.Data> {
    override fun adapter(): Adapter<Data> = MyTravelDataAdapter.obj()

    override fun document(): String = documentText

    /**
     * Any two MyTravelQuery instances are equal, since the query has no variables that could tell
     * them apart.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == MyTravelQuery::class.java

    override fun hashCode(): Int = MyTravelQuery::class.hashCode()

    /**
     * Constant operation id; it must change whenever documentText changes.
     */
    override fun id(): String = "052e89605434d6c9a49db0c88831ea31085842cb2ae21e52316314d22339f486"

    override fun name(): String = "MyTravelQuery"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ApolloDefinitions.queryType)
            .selections(MySelections.getSelections())
            .build()

    /**
     * Empty on purpose, because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    data class Data(
            val my: My
    ) : Query.Data

    data class My(
            val travelAtlas: TravelAtlas
    )

    /**
     * __typename is read alongside the spread fragment, whose fields arrive in travelFragment.
     */
    data class TravelAtlas(
            val __typename: String,
            val travelFragment: TravelFragment
    ) {
        override fun toString(): String {
            return "TravelAtlas(__typename=$__typename, travelFragment=$travelFragment)"
        }
    }

    companion object {
        /**
         * The fragment asks for at most 200 visited countries, starting at after: null, so only a
         * first page is fetched while visitedCountriesCount gives the full total.
         */
        val documentText: String
            get() = "query MyTravelQuery { my { travelAtlas { __typename ...TravelFragment } } }  fragment TravelFragment on MyTravelAtlas { visitedCountries { visitedCountries(after: null, limit: 200) { nodes { country { id isoCode name } date visible } } visitedCountriesCount } }"
    }
}
