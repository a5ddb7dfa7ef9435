/*
 * Defines the AccountJob GraphQL query for the Apollo client. document() supplies the query text,
 * rootField() supplies the compiled selection tree from AccountJobSelections under the
 * QueryRootType root, and adapter() supplies AccountJobDataAdapter to read a response into Data.
 * The result nests Data, then MyInfo, then DatingInfo and ModerationInfo, matching the query's my
 * { dating { ... } moderation { ... } } shape. Dating carries employer and job title strings, and
 * moderation carries their moderation statuses; every leaf may be null. The query holds no state,
 * so all AccountJobQuery instances compare equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus
import ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus

class AccountJobQuery : Query<AccountJobQuery.Data> {
    /**
     * AccountJobDataAdapter parses the response; the nested classes below only hold the parsed
     * values.
     */
    override fun adapter(): Adapter<Data> = AccountJobDataAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRootType.type)
        .selections(AccountJobSelections.selections)
        .build()

    /**
     * The query text declares no variables, so nothing is written to the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun id(): String = "1280e4153a47ad34a1cc79c76680610ba8aa343fe4462e78ca73ca6cffc34a29"

    override fun document(): String = queryText

    override fun name(): String = "AccountJob"

    /**
     * The constructors are internal, so only code in this module, such as the adapter, can build
     * these result objects.
     */
    class DatingInfo internal constructor(
        val employer: String?,
        val jobTitle: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatingInfo) return false

            if (employer != other.employer) return false
            if (jobTitle != other.jobTitle) return false

            return true
        }

        /**
         * Kotlin's hashCode on a null reference returns 0, so a DatingInfo with both fields null
         * hashes to 31 * 0 + 0 = 0; ModerationInfo below works the same way.
         */
        override fun hashCode(): Int {
            var result = employer.hashCode()
            result = 31 * result + jobTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "Dating(employer=$employer, jobTitle=$jobTitle)"
        }
    }

    class ModerationInfo internal constructor(
        val employer: MyEmployerModerationStatus?,
        val jobTitle: MyJobTitleModerationStatus?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModerationInfo) return false

            if (employer != other.employer) return false
            if (jobTitle != other.jobTitle) return false

            return true
        }

        override fun hashCode(): Int {
            var result = employer.hashCode()
            result = 31 * result + jobTitle.hashCode()
            return result
        }

        override fun toString(): String {
            return "Moderation(employer=$employer, jobTitle=$jobTitle)"
        }
    }

    class MyInfo internal constructor(
        val dating: DatingInfo,
        val moderation: ModerationInfo,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MyInfo) return false

            if (dating != other.dating) return false
            if (moderation != other.moderation) return false

            return true
        }

        override fun hashCode(): Int {
            var result = dating.hashCode()
            result = 31 * result + moderation.hashCode()
            return result
        }

        override fun toString(): String {
            return "My(dating=$dating, moderation=$moderation)"
        }
    }

    /**
     * Root result returned by the adapter; my is non-null here, unlike the leaf values it
     * contains.
     */
    class Data internal constructor(
        val my: MyInfo,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (my != other.my) return false

            return true
        }

        override fun hashCode(): Int {
            var result = my.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(my=$my)"
        }
    }

    /**
     * With no variables, any two instances describe the same request, so equality and hashing
     * depend only on the class; javaClass must match exactly, so a subclass instance is never
     * equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == AccountJobQuery::class.java

    override fun hashCode(): Int = AccountJobQuery::class.hashCode()

    companion object {
        // Returned by document(); its field names correspond one to one with the nested result
        // classes above.
        val queryText: String
            get() = "query AccountJob { my { dating { employer jobTitle } moderation { employer jobTitle } } }"
    }
}
