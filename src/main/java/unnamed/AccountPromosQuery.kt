/*
 * Defines a GraphQL query with no variables that reads the `my` object's optional teamo survey
 * points and profile gender, plus the available promo services from system settings. Apollo turns
 * a response into Data through adapter() and sends document() or the fixed id(). rootField()
 * describes the same field tree in compiled form. The nested classes mirror that tree one level
 * each: Data holds My and SystemSettings, My holds an optional Teamo and a Profile, and so on down
 * to SurveyResult points and the promo service list. Every nested class compares by value and
 * hashes its fields with the usual factor of 31.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.type.Gender

class AccountPromosQuery : Query<AccountPromosQuery.Data> {
    /**
     * obj() wraps the data adapter so that the JSON object is opened and closed around it; the
     * wrapped adapter reads and writes only the fields inside.
     */
    override fun adapter(): Adapter<Data> = AccountPromosDataAdapter.obj()

    override fun document(): String = documentText()

    /**
     * All instances are equal because the query carries no variables; the exact runtime class is
     * compared, so a subclass instance is never equal.
     */
    override fun equals(other: Any?): Boolean
        = other != null && other::class.java == AccountPromosQuery::class.java

    /**
     * Agrees with equals: every instance gets the same hash, taken from the class.
     */
    override fun hashCode(): Int = AccountPromosQuery::class.hashCode()

    /**
     * A constant operation identifier, the same for every instance.
     */
    override fun id(): String = "3f96f90f64bb87cee2243d5d5b1d2bd4c8281c5050ee61886f779ecfaf700c44"

    override fun name(): String = "AccountPromosQuery"

    /**
     * The selections from AccountPromosQuerySelections must describe the same fields as documentText() and
     * the classes below.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ApolloDefinitions.queryType)
            .selections(AccountPromosQuerySelections.selections)
            .build()

    /**
     * Writes nothing: the query declares no variables, so withDefaultValues has no effect.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * Root result; both fields are non-null, so it can only be built when the response supplies
     * both my and systemSettings.
     */
    class Data(
        val my: My,
        val systemSettings: SystemSettings,
    ) : Query.Data {
        
        /**
         * Checks identity first, then compares field by field and returns false as soon as one
         * field differs.
         */
        override fun equals(other: Any?): Boolean {
            val otherData: AccountPromosQuery.Data
            if (this === other) {
                return true
            }
            if (other !is AccountPromosQuery.Data) {
                return false
            }
            otherData = other
            if (my != otherData.my) {
                return false
            }
            if (systemSettings != otherData.systemSettings) {
                return false
            }
            else {
                return true
            }
        }
        
        override fun hashCode(): Int {
            // Example: if my hashes to 2 and systemSettings to 5, the result is 2 * 31 + 5 = 67.
            return my.hashCode() * 31 + systemSettings.hashCode()
        }
        
        override fun toString(): String {
            return "Data(my=" + my + ", systemSettings=" + systemSettings + ")"
        }
    }

    /**
     * teamo may be absent, while profile is required.
     */
    class My(
        val teamo: Teamo?,
        val profile: Profile,
    ) {
        
        override fun equals(other: Any?): Boolean {
            val otherMy: AccountPromosQuery.My
            if (this === other) {
                return true
            }
            if (other !is AccountPromosQuery.My) {
                return false
            }
            otherMy = other
            if (teamo != otherMy.teamo) {
                return false
            }
            if (profile != otherMy.profile) {
                return false
            }
            else {
                return true
            }
        }
        
        override fun hashCode(): Int {
            // A null teamo counts as 0, so with profile hashing to 7 the result is 0 * 31 + 7 = 7.
            return (teamo?.hashCode() ?: 0) * 31 + profile.hashCode()
        }
        
        override fun toString(): String {
            return "My(teamo=" + teamo + ", profile=" + profile + ")"
        }
    }

    /**
     * surveyResults may be null as a whole, and that stays distinct from an empty list: null
     * hashes to 0, an empty list to 1.
     */
    class Teamo(
        val surveyResults: List<SurveyResult>?,
    ) {
        
        override fun equals(other: Any?): Boolean {
            val otherTeamo: AccountPromosQuery.Teamo
            if (this === other) {
                return true
            }
            if (other !is AccountPromosQuery.Teamo) {
                return false
            }
            otherTeamo = other
            // List equality compares elements one by one in order, so the same points in a
            // different order make two Teamo values unequal.
            if (surveyResults != otherTeamo.surveyResults) {
                return false
            }
            else {
                return true
            }
        }
        
        override fun hashCode(): Int {
            return surveyResults?.hashCode() ?: 0
        }
        
        override fun toString(): String {
            return "Teamo(surveyResults=" + surveyResults + ")"
        }
    }

    /**
     * A single survey entry that holds only its integer points.
     */
    class SurveyResult(
        val points: Int,
    ) {
        
        override fun equals(other: Any?): Boolean {
            val otherResult: AccountPromosQuery.SurveyResult
            if (this === other) {
                return true
            }
            if (other !is AccountPromosQuery.SurveyResult) {
                return false
            }
            otherResult = other
            if (points != otherResult.points) {
                return false
            }
            else {
                return true
            }
        }
        
        override fun hashCode(): Int {
            return points.hashCode()
        }
        
        override fun toString(): String {
            return "SurveyResult(points=" + points + ")"
        }
    }

    /**
     * gender is a schema enum value and is compared by enum identity.
     */
    class Profile(
        val gender: Gender,
    ) {
        
        override fun equals(other: Any?): Boolean {
            val otherProfile: AccountPromosQuery.Profile
            if (this === other) {
                return true
            }
            if (other !is AccountPromosQuery.Profile) {
                return false
            }
            otherProfile = other
            if (gender != otherProfile.gender) {
                return false
            }
            else {
                return true
            }
        }
        
        override fun hashCode(): Int {
            return gender.hashCode()
        }
        
        override fun toString(): String {
            return "Profile(gender=" + gender + ")"
        }
    }

    /**
     * Holds the required promo services block.
     */
    class SystemSettings(
        val promoServices: PromoServices,
    ) {
        
        override fun equals(other: Any?): Boolean {
            val otherSettings: AccountPromosQuery.SystemSettings
            if (this === other) {
                return true
            }
            if (other !is AccountPromosQuery.SystemSettings) {
                return false
            }
            otherSettings = other
            if (promoServices != otherSettings.promoServices) {
                return false
            }
            else {
                return true
            }
        }
        
        override fun hashCode(): Int {
            return promoServices.hashCode()
        }
        
        override fun toString(): String {
            return "SystemSettings(promoServices=" + promoServices + ")"
        }
    }

    /**
     * available is non-null but can be empty; as with the other lists here, order matters for
     * equality.
     */
    class PromoServices(
        val available: List<AvailablePromoServices>,
    ) {
        
        override fun equals(other: Any?): Boolean {
            val otherServices: AccountPromosQuery.PromoServices
            if (this === other) {
                return true
            }
            if (other !is AccountPromosQuery.PromoServices) {
                return false
            }
            otherServices = other
            if (available != otherServices.available) {
                return false
            }
            else {
                return true
            }
        }
        
        override fun hashCode(): Int {
            return available.hashCode()
        }
        
        override fun toString(): String {
            return "PromoServices(available=" + available + ")"
        }
    }

    companion object {
        /**
         * Query text sent to the server; its selections must stay in step with the nested classes
         * and with rootField().
         */
        fun documentText(): String =
            "query AccountPromosQuery { my { teamo { surveyResults { points } } profile { gender } } systemSettings { promoServices { available } } }"
    }
}
