/*
 * Apollo adapter that reads and writes the single required mutationId string of
 * MutationIdMutation.MutationInput.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MutationIdAdapter3: Adapter<MutationIdMutation.MutationInput> {
    /**
     * selectName returns a position in this list, so index 0 maps to mutationId.
     */
    private val RESPONSE_NAMES = listOf("mutationId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MutationIdMutation.MutationInput {
        var mutationId: String? = null

        // The loop ends at the first result from selectName other than 0.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent mutationId is reported through missingField rather than left null.
        return MutationIdMutation.MutationInput(
                mutationId = mutationId ?: missingField(reader, "mutationId"),
        )
    }

    /**
     * Emits the name before the value, as JsonWriter requires inside an object; the object itself
     * is opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MutationIdMutation.MutationInput) {
        writer.name("mutationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
}
