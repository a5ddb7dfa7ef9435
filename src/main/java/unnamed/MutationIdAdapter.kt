/*
 * Converts SetHitListReadMutation.HitlistAckNewHits to and from JSON using its single field,
 * mutationId. fromJson collects that field and fails if it never appeared; toJson writes it back
 * under the same name.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

import java.io.IOException

object MutationIdAdapter : Adapter<SetHitListReadMutation.HitlistAckNewHits> {
    private val RESPONSE_NAMES = listOf("mutationId")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetHitListReadMutation.HitlistAckNewHits {
        var mutationId: String? = null

        // Reads names until selectName returns something other than 0, the index of mutationId in
        // RESPONSE_NAMES. A repeated field overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField raises an error rather than returning, so a null mutationId never reaches
        // the constructor.
        return SetHitListReadMutation.HitlistAckNewHits(
            mutationId = mutationId ?: missingField(reader, "mutationId")
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetHitListReadMutation.HitlistAckNewHits) {
        writer.name("mutationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
}
