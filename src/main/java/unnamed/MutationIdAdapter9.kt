/*
 * Converts the mark-as-unread mutation result to and from JSON. The result holds one required
 * string field, mutationId, which StringAdapter reads and writes. Neither direction opens or
 * closes the JSON object, so the caller must already be positioned inside it.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MutationIdAdapter9 : Adapter<ContactsMarkAsUnreadMutation.MarkAsUnreadResult> {

    val FIELD_NAMES = listOf("mutationId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ContactsMarkAsUnreadMutation.MarkAsUnreadResult {
        var mutationId: String? = null
        loop@ while (true) {
            // Reads names until selectName returns anything other than index 0; if mutationId
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A response without mutationId goes to Assertions.missingField instead of producing a
        // result object.
        return ContactsMarkAsUnreadMutation.MarkAsUnreadResult(
            mutationId = mutationId ?: Assertions.missingField(reader, "mutationId")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactsMarkAsUnreadMutation.MarkAsUnreadResult
    ) {
        writer.name("mutationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
}
