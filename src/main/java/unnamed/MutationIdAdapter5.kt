/*
 * Converts the ContactsRemoveContacts result object to and from JSON through its single mutationId
 * string field. Reading loops over names matched against NAMES and fails if mutationId never
 * appears, while writing emits that field alone.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MutationIdAdapter5 : Adapter<ContactsRemoveMutation.ContactsRemoveContacts> {
    val NAMES = listOf("mutationId")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ContactsRemoveMutation.ContactsRemoveContacts {
        var mutationId: String? = null

        while (true) {
            // Only index 0 matches the known name, and any other result from selectName ends the
            // loop.
            when (reader.selectName(NAMES)) {
                0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField raises an error instead of building an object with a null id.
        return ContactsRemoveMutation.ContactsRemoveContacts(
            mutationId = mutationId ?: missingField(reader, "mutationId"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ContactsRemoveMutation.ContactsRemoveContacts,
    ) {
        writer.name("mutationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)
    }
}
