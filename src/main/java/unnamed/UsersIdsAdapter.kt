/*
 * Writes the mutation's single usersIds variable as a name followed by a JSON array holding one
 * string per id.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

// Writes the variables of [ContactsRemoveMutation].
internal object UsersIdsAdapter {
  fun writeUsersIds(
    writer: JsonWriter,
    value: ContactsRemoveMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only a name and value are written, so the caller must have an object open on the writer.
    writer.name("usersIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.usersIds)
  }
}
