/*
 * Apollo adapter for ListsCounters that reads __typename, then rewinds the reader so
 * ContactCountersAdapter can read the same JSON object for the fragment. When writing, the
 * fragment's fields go into the same object right after __typename.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ResponseDataAdapter : Adapter<ContactCountersQuery.ListsCounters> {
    val typenameFields = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactCountersQuery.ListsCounters {
        var __typename: String? = null
        // Reads until a name is not __typename; any other name ends the loop.
        while (true) {
            when (reader.selectName(typenameFields)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns the reader to the start of the object so the fragment adapter sees every field,
        // including those read or passed over above.
        reader.rewind()
        val contactCounters = ContactCountersAdapter.fromJson(reader, customScalarAdapters)
        return ContactCountersQuery.ListsCounters(
            __typename = __typename ?: Assertions.missingField(reader, "__typename"),
            contactCounters = contactCounters
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactCountersQuery.ListsCounters) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ContactCountersAdapter.toJson(writer, customScalarAdapters, value.contactCounters)
    }
}
