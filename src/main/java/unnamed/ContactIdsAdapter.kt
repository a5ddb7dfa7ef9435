/*
 * Writes the contactIds variable of ContactsMarkAsUnreadMutation into a JSON request body as a
 * list of strings under the key contactIds.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object ContactIdsAdapter {
    fun toJson(
        writer: JsonWriter,
        value: ContactsMarkAsUnreadMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key must be written before the list, because JsonWriter expects a name before each
        // value.
        writer.name("contactIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.contactIds)
    }
}
