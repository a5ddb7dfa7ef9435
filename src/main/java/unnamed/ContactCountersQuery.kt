/*
 * Describes a GraphQL query with no variables that fetches new-message counts for the all, fav,
 * ignored and new contact lists through the ContactCounters fragment. The document text, id and
 * rootField describe the request. adapter() reads the response into Data, whose nested My,
 * Messenger and ListsCounters classes follow the my, messenger, listsCounters path of the query.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class ContactCountersQuery : Query<ContactCountersQuery.Data> {
    override fun adapter(): Adapter<Data> = ContactCountersQueryDataAdapter.obj()

    override fun document(): String = DOCUMENT

    /**
     * Any two instances are equal because the query has no state or variables; hashCode hashes the
     * class so it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == ContactCountersQuery::class.java

    override fun hashCode(): Int = ContactCountersQuery::class.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder(
        "data", ApolloDefinitions.queryType
    ).selections(ContactCountersQuerySelections.root).build()

    /**
     * Writes nothing, since the query declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = Unit

    override fun id(): String = "2472f9fc062c18c301824bb69b4909ee1fc9ef651e13dfddcde8367b111f9981"

    companion object {
        public val DOCUMENT: String
            get() = "query ContactCounters { my { messenger { listsCounters { __typename ...ContactCounters } } } }  fragment ContactCounters on ChatContactListsCounters { all { newMessagesCount } fav { newMessagesCount } ignored { newMessagesCount } new { newMessagesCount } }"
    }


    data class My(
        val messenger: Messenger
    )

    data class ListsCounters(
        val __typename: String,
        val contactCounters: ContactCountersData
    )

    data class Messenger(
        val listsCounters: ListsCounters
    )

    data class Data(
        val my: My
    ) : Query.Data

    override fun name(): String = "ContactCounters"
}
