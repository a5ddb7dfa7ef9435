/*
 * Reads and writes the mutation payload JSON object with the fields mutationId and contact.
 * fromJson loops over field names, storing each known one, until selectName returns an index
 * outside the list. It then builds the payload and calls missingField if either field was never
 * read. toJson writes both fields in the same order and hands the contact object to
 * TypenameAdapter2 wrapped by obj(true).
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MutationInputAdapter : Adapter<ContactMutation.Payload> {
    /**
     * The order of this list fixes the selectName results 0 and 1 used in fromJson.
     */
    private val RESPONSE_NAMES = listOf("mutationId", "contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactMutation.Payload {
        var mutationId: String? = null
        var contact: ContactMutation.Contact? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mutationId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> contact = TypenameAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ContactMutation.Payload(
                mutationId = mutationId ?: missingField(reader, "mutationId"),
                contact = contact ?: missingField(reader, "contact")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactMutation.Payload) {
        writer.name("mutationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mutationId)

        writer.name("contact")
        TypenameAdapter2.obj(true).toJson(writer, customScalarAdapters, value.contact)

    }
}
