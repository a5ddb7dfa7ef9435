/*
 * Converts IgnoreContactMutation's ContactsAddToIgnore result, a single mutationId string, to and
 * from JSON. fromJson reads fields until selectName stops returning 0, then requires mutationId.
 * toJson writes just that one field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MutationIdAdapter3 : Adapter<IgnoreContactMutation.ContactsAddToIgnore> {
    /**
     * selectName returns a position in this list, so 0 means mutationId in fromJson.
     */
    val selectNames = listOf("mutationId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IgnoreContactMutation.ContactsAddToIgnore {
        var mutationId: String? = null
        while (true) {
            // Any result other than 0 ends the loop.
            when (reader.selectName(selectNames)) {
                // If mutationId appears more than once, the last value read wins.
                0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing or null mutationId goes to Assertions.missingField, so no result is built
        // without it.
        return mutationId?.let {
            IgnoreContactMutation.ContactsAddToIgnore(
                mutationId = it
            )
        }
            ?: Assertions.missingField(reader, "mutationId")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IgnoreContactMutation.ContactsAddToIgnore
    ) {
        // Writes only the name and value. Beginning and ending the enclosing object is left to the
        // caller.
        writer.name("mutationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }

}
