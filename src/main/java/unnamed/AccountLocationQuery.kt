/*
 * Describes the GraphQL query named AccountLocation, which takes no variables and reads the
 * current account's profile location. The nested classes mirror the response tree: AccountData
 * holds MyNode, which holds ProfileNode, which holds LocationData with country, region and city
 * references that each carry only an id. The Apollo runtime gets the query text and name from the
 * companion constants and parses the response with the adapter from adapter(). rootField() gives
 * it the same selections in compiled form. Every class defines value equality by hand, so two
 * parsed responses with the same ids and names compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal class AccountLocationQuery : Query<AccountLocationQuery.AccountData> {
    /**
     * Root of the parsed response. Equality and hash delegate to my, so two results are equal only
     * when the whole nested tree matches.
     */
    class AccountData(
        val my: MyNode
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccountData) return false

            if (my != other.my) return false

            return true
        }

        override fun hashCode(): Int {
            return my.hashCode()
        }

        override fun toString(): String {
            return "Data(my=$my)"
        }

        companion object {
            const val version: Int = 0
        }
    }

    class MyNode(
        val profile: ProfileNode
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyNode) return false

            if (profile != other.profile) return false

            return true
        }

        override fun hashCode(): Int {
            return profile.hashCode()
        }

        override fun toString(): String {
            return "My(profile=$profile)"
        }
    }

    class ProfileNode(
        val location: LocationData
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProfileNode) return false

            if (location != other.location) return false

            return true
        }

        override fun hashCode(): Int = location.hashCode()

        override fun toString(): String = "Profile(location=$location)"

    }

    /**
     * All five fields are non-null. hashCode folds them in declaration order with factor 31, so
     * reordering fields changes every hash value.
     */
    class LocationData(
        val id: String,
        val country: CountryRef,
        val region: RegionRef,
        val city: CityRef,
        val name: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocationData) return false

            if (id != other.id) return false
            if (country != other.country) return false
            if (region != other.region) return false
            if (city != other.city) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + country.hashCode()
            result = 31 * result + region.hashCode()
            result = 31 * result + city.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }

        override fun toString(): String {
            return "Location(id=$id, country=$country, region=$region, city=$city, name=$name)"
        }

    }

    /**
     * Each of the three reference classes checks its own type in equals, so a CountryRef and a
     * RegionRef with the same id are never equal.
     */
    class CountryRef(
        val id: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CountryRef) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "Country(id=$id)"
        }
    }

    class RegionRef(
        val id: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegionRef) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "Region(id=$id)"
        }
    }

    class CityRef(
        val id: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CityRef) return false

            if (id != other.id) return false

            return true
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "City(id=$id)"
        }
    }

    /**
     * id(), document() and name() return the companion constants unchanged.
     */
    override fun id(): String = ID

    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The query has no variables, so nothing is written and withDefaultValues has no effect.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = Unit

    /**
     * obj() wraps the generated data adapter, which reads the JSON data object into AccountData.
     */
    override fun adapter(): Adapter<AccountData> = AccountLocationQueryDataAdapter.obj()

    /**
     * Builds a root field named data of the query type from the generated selections. These must
     * list the same fields as DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ApolloDefinitions.queryType).selections(AccountLocationQuerySelections.root).build()

    /**
     * With no variables, every instance asks for the same thing, so equality is by class alone.
     * hashCode uses the class hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == AccountLocationQuery::class.java

    override fun hashCode(): Int = AccountLocationQuery::class.hashCode()

    internal companion object QueryText {
        const val OPERATION_NAME: String = "AccountLocation"
        // Every field selected here is read as non-null by the data classes, so a field dropped
        // from the text would break parsing.
        const val DOCUMENT: String = "query AccountLocation { my { profile { location { id country { id } region { id } city { id } name } } } }"
        const val ID: String = "3c8551e62a933f84b2b6b025161aafc75e1bb39d4aa76d6b69eddd7fa6f9fdba"
    }
}
