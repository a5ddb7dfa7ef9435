/*
 * Serializes the contactIds of a ContactsMarkAsReadMutation as the "contactIds" field, a JSON list
 * of strings, into a writer already positioned inside an object.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object ContactIdsInputAdapter {
    fun writeContactIds(writer: JsonWriter, value: ContactsMarkAsReadMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("contactIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.contactIds)
    }
}
