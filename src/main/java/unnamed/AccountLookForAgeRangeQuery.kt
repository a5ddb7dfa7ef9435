/*
 * Describes a GraphQL query without variables that reads the age range bounds and the maximum
 * range length under my.dating. Apollo takes the query text from document(), the selection tree
 * from rootField() and parses the response through the adapter into the nested Data, My, Dating
 * and LookForAge classes, which mirror the selection set field for field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class AccountLookForAgeRangeQuery : Query<AccountLookForAgeRangeQuery.Data> {
    data class LookForAge(
        val from: Int,
        val to: Int
    )
    data class Dating(
        val lookForAge: LookForAge,
        val lookForAgeRangeMaxLength: Int
    )
    data class My(
        val dating: Dating
    )
    data class Data(
        val my: My
    ) : Query.Data

    override fun id(): String = "af3811340a8c13da9e82e0149a41c60c7e057ec3ae5c1ee60caef23770bba498"

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = ApolloDefinitions.queryType)
            .selections(LookForAgeSelections.mySelections)
            .build()
    }

    override fun name(): String = "AccountLookForAgeRange"

    override fun document(): String = queryText()

    /**
     * Writes nothing, since the query declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    override fun adapter(): Adapter<Data> = MyAdapter.obj()

    /**
     * With no variables, any two instances describe the same request, so equality and hashing
     * depend only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        fun queryText(): String = "query AccountLookForAgeRange { my { dating { lookForAge { from to } lookForAgeRangeMaxLength } } }"
    }
}
