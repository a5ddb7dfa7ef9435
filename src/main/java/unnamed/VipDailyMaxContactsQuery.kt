/*
 * Apollo GraphQL query, without variables, that reads my.messenger.limits.vipDailyMaxContacts. The
 * query text, operation id and root selections describe the request. The data adapter turns the
 * response into the nested Data, My, Messenger2 and Limits classes, each a value class with
 * hand-written equals, hashCode and toString. Any two instances of the query are equal because it
 * holds no state.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class VipDailyMaxContactsQuery : Query<VipDailyMaxContactsQuery.Data> {


    /**
     * The response's data object is parsed by VipDailyMaxContactsDataAdapter wrapped through
     * Apollo's obj().
     */
    override fun adapter(): Adapter<Data> = VipDailyMaxContactsDataAdapter.obj()

    override fun document(): String = queryText()

    /**
     * A fixed id that Apollo can send in place of the query text when the server knows the query
     * by id.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return "VipDailyMaxContacts"
    }

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * Apollo's normalized cache reads this tree, so it must list the same fields as queryText.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = ApolloDefinitions.queryType
        ).selections(
            selections = VipDailyMaxContactsSelections.rootSelections
        ).build()
    }

    class Data(
        val my: My
    ) : Query.Data {

        companion object {
            const val VERSION = 0
        }


        /**
         * Equality goes down the chain to the single Int, so two responses with the same limit are
         * equal.
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Data -> false
            this.my != other.my -> false
            else -> true
        }

        override fun hashCode(): Int {
            return my.hashCode()
        }

        override fun toString(): String {
            return "Data(my=$my)"
        }
    }

    class My(
        val messenger: Messenger2
    ) {


        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is My -> false
            this.messenger != other.messenger -> false
            else -> true
        }

        override fun hashCode(): Int {
            return messenger.hashCode()
        }

        override fun toString(): String {
            return "My(messenger=$messenger)"
        }
    }

    class Messenger2(
        val limits: Limits,
    ) {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Messenger2 -> false
            this.limits != other.limits -> false
            else -> true
        }

        override fun hashCode(): Int {
            return this.limits.hashCode()
        }

        override fun toString(): String {
            return "Messenger(limits=$limits)"
        }
    }

    class Limits(
        val vipDailyMaxContacts: Int
    ) {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Limits -> false
            this.vipDailyMaxContacts != other.vipDailyMaxContacts -> false
            else -> true
        }

        override fun hashCode(): Int {
            return vipDailyMaxContacts.hashCode()
        }

        override fun toString(): String {
            return "Limits(vipDailyMaxContacts=$vipDailyMaxContacts)"
        }
    }

    /**
     * Compares classes only, since the query has no fields; hashCode matches this by hashing the
     * class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == VipDailyMaxContactsQuery::class

    override fun hashCode(): Int {
        return VipDailyMaxContactsQuery::class.hashCode()
    }

    companion object {
        const val OPERATION_ID = "d23ffd8af309e7ef6192d9b94244591cca3a59dae68ecf39b4d4985ed98f41f6"

        /**
         * Must stay in step with rootField's selections and with the nested data classes.
         */
        fun queryText(): String =
            "query VipDailyMaxContacts { my { messenger { limits { vipDailyMaxContacts } } } }"

    }

}
