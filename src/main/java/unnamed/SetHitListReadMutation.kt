/*
 * Describes the parameterless Apollo mutation SetHitListRead, supplying its fixed id, name,
 * document text, response adapter and compiled root field. The response carries hitlistAckNewHits
 * with its mutationId.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class SetHitListReadMutation : Mutation<SetHitListReadMutation.Data> {

    /**
     * With no variables, every instance equals every other of exactly this class. hashCode is the
     * same class-based value for all, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == SetHitListReadMutation::class.java

    override fun hashCode(): Int = SetHitListReadMutation::class.hashCode()

    override fun id(): String = "2f2f77af66a7caabd82835549cf202f8449da4f3c1e014923aba1a8ff4cac4e0"

    override fun name(): String = "SetHitListRead"

    override fun document(): String = documentText

    override fun adapter(): Adapter<Data> = SetHitListReadAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The mutation takes no variables.
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationArguments.mutationType
    ).selections(HitlistAckNewHitsAdapter.root)
        .build()

    data class Data(val hitlistAckNewHits: HitlistAckNewHits) : Mutation.Data

    data class HitlistAckNewHits(
        val mutationId: String
    )

    companion object {
        /**
         * The selection hitlistAckNewHits { mutationId } in this text mirrors the Data and
         * HitlistAckNewHits classes.
         */
        val documentText: String
            get() = "mutation SetHitListRead { hitlistAckNewHits { mutationId } }"
    }
}
