/*
 * Describes a GraphQL query with no variables that reads the filter settings under
 * photoRating.filters.set and models the reply as nested immutable data classes. The operation is
 * identified by its name, a fixed id string and the text in queryText, which document() returns.
 * Each field of the Set type has its own holder class, so identically shaped pieces such as
 * Required, Lexeme and Limitations repeat under numbered names rather than being shared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.FilterLabel
import ru.lorrevio.client.api.ql.type.PreferencesFilterRequiredAction

/**
 * Instances carry no state, so any two compare equal and hash alike.
 */
class EncountersFiltersQuery : Query<EncountersFiltersQuery.Data> {
    /**
     * Equality is by class alone, so every EncountersFiltersQuery equals every other. hashCode
     * below uses the same class hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == EncountersFiltersQuery::class

    override fun hashCode(): Int = EncountersFiltersQuery::class.hashCode()

    override fun document(): String = queryText

    override fun name(): String = "EncountersFilters"

    /**
     * A fixed identifier returned for the operation; it is not computed from queryText at runtime,
     * so editing the text leaves this value unchanged.
     */
    override fun id(): String =
        "f11cda60819a08bb8ec655987e8a95d4f55b2797fc68a12cc4879ff15a6cae1b"

    /**
     * Writes nothing because queryText declares no variables; withDefaultValues therefore has no
     * effect.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> = PhotoRatingQueryAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        ApolloDefinitions.queryType,
    ).selections(
        PhotoRatingQuery.photoRatingSelections,
    ).build()

    /**
     * Root of the reply, holding the path photoRating.filters.set that queryText selects.
     */
    data class Data(
        val photoRating: PhotoRating,
    ) : Query.Data

    data class PhotoRating(
        val filters: Filters,
    )

    data class Filters(
        val `set`: Set,
    )

    /**
     * Holds one entry per filter requested under set. Each entry's value type differs: a location
     * record, a Boolean, the LookFor enum, or an Int for the age and height bounds.
     */
    data class Set(
        val location: Location,
        val byCoordinates: ByCoordinates,
        val lookFor: LookFor,
        val ageFrom: AgeFrom,
        val ageTo: AgeTo,
        val heightFrom: HeightFrom,
        val heightTo: HeightTo,
    )

    /**
     * options is nullable and typed separately from hasOptions, so the code keeps no link between
     * the flag and whether the list is present. value uses Value1, while the entries of options
     * use Value.
     */
    data class Location(
        val required: Required?,
        val lexeme: Lexeme,
        val labels: List<FilterLabel>,
        val hasOptions: Boolean,
        val options: List<Option>?,
        val `value`: Value1,
    )

    /**
     * Carries no limitations block, unlike the numeric filters; its value is a plain Boolean.
     */
    data class ByCoordinates(
        val required: Required1?,
        val lexeme: Lexeme2,
        val labels: List<FilterLabel>,
        val `value`: Boolean,
    )

    data class LookFor(
        val required: Required2?,
        val lexeme: Lexeme3,
        val labels: List<FilterLabel>,
        val `value`: ru.lorrevio.client.api.ql.type.LookFor,
    )

    /**
     * Has the same shape as AgeTo, HeightFrom and HeightTo. Only the numbered Required, Lexeme and
     * Limitations types differ, so a change to one of these filters must be repeated in the other
     * three.
     */
    data class AgeFrom(
        val required: Required3?,
        val lexeme: Lexeme4,
        val labels: List<FilterLabel>,
        val limitations: Limitations,
        val `value`: Int,
    )

    data class AgeTo(
        val required: Required4?,
        val lexeme: Lexeme5,
        val labels: List<FilterLabel>,
        val limitations: Limitations1,
        val `value`: Int,
    )

    data class HeightFrom(
        val required: Required5?,
        val lexeme: Lexeme6,
        val labels: List<FilterLabel>,
        val limitations: Limitations2,
        val `value`: Int,
    )

    data class HeightTo(
        val required: Required6?,
        val lexeme: Lexeme7,
        val labels: List<FilterLabel>,
        val limitations: Limitations3,
        val `value`: Int,
    )

    /**
     * Null in a filter's required field when the server sends none. When present, action is the
     * enum and parameters may still be null.
     */
    data class Required(
        val action: PreferencesFilterRequiredAction,
        val parameters: String?,
    )

    data class Lexeme(
        val `value`: String,
    )

    /**
     * One selectable location choice, with its own display lexeme (Lexeme1) and a Value record.
     */
    data class Option(
        val lexeme: Lexeme1,
        val `value`: Value,
    )

    data class Lexeme7(
        val `value`: String,
    )

    /**
     * City, region, country and metro are each reduced to a non-null id, matching the `{ id }`
     * selections in queryText.
     */
    data class Value(
        val id: String,
        val name: String,
        val city: City,
        val region: Region,
        val country: Country,
        val metro: Metro,
    )

    data class City(
        val id: String,
    )

    data class Region(
        val id: String,
    )

    data class Country(
        val id: String,
    )

    data class Metro(
        val id: String,
    )

    /**
     * Has the same fields as Value but is used only for the location's current value, not for its
     * options.
     */
    data class Value1(
        val id: String,
        val name: String,
        val city: City1,
        val region: Region1,
        val country: Country1,
        val metro: Metro1,
    )

    data class City1(
        val id: String,
    )

    data class Region1(
        val id: String,
    )

    data class Country1(
        val id: String,
    )

    data class Metro1(
        val id: String,
    )

    data class Required1(
        val action: PreferencesFilterRequiredAction,
        val parameters: String?,
    )

    data class Lexeme1(
        val `value`: String,
    )

    data class Required2(
        val action: PreferencesFilterRequiredAction,
        val parameters: String?,
    )

    data class Lexeme2(
        val `value`: String,
    )

    data class Required3(
        val action: PreferencesFilterRequiredAction,
        val parameters: String?,
    )

    data class Lexeme3(
        val `value`: String,
    )

    /**
     * Non-null bounds sent with the ageFrom filter; min, max and multiple arrive exactly as the
     * server returns them.
     */
    data class Limitations(
        val min: Int,
        val max: Int,
        val multiple: Int,
    )

    data class Required4(
        val action: PreferencesFilterRequiredAction,
        val parameters: String?,
    )

    data class Lexeme4(
        val `value`: String,
    )

    data class Limitations1(
        val min: Int,
        val max: Int,
        val multiple: Int,
    )

    data class Required5(
        val action: PreferencesFilterRequiredAction,
        val parameters: String?,
    )

    data class Lexeme5(
        val `value`: String,
    )

    data class Limitations2(
        val min: Int,
        val max: Int,
        val multiple: Int,
    )

    data class Required6(
        val action: PreferencesFilterRequiredAction,
        val parameters: String?,
    )

    data class Lexeme6(
        val `value`: String,
    )

    data class Limitations3(
        val min: Int,
        val max: Int,
        val multiple: Int,
    )

    companion object {
        /**
         * Field order and nesting here mirror the data classes one for one. Adding or removing a
         * selection needs a matching constructor property, and the reverse also holds.
         */
        public val queryText: String =
            "query EncountersFilters { photoRating { filters { set { location { required { action parameters } lexeme { value } labels hasOptions options { lexeme { value } value { id name city { id } region { id } country { id } metro { id } } } value { id name city { id } region { id } country { id } metro { id } } } byCoordinates { required { action parameters } lexeme { value } labels value } lookFor { required { action parameters } lexeme { value } labels value } ageFrom { required { action parameters } lexeme { value } labels limitations { min max multiple } value } ageTo { required { action parameters } lexeme { value } labels limitations { min max multiple } value } heightFrom { required { action parameters } lexeme { value } labels limitations { min max multiple } value } heightTo { required { action parameters } lexeme { value } labels limitations { min max multiple } value } } } } }"
    }
}
