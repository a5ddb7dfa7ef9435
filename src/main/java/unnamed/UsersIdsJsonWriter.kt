/*
 * Writes the usersIds field of an input object as a JSON array of strings.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object UsersIdsJsonWriter {
  @Suppress("UNUSED_PARAMETER")
  fun writeUsersIds(
    writer: JsonWriter,
    `value`: UsersIdsInput,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only the name and the array are written; the enclosing object is opened and closed by the
    // caller.
    writer.name("usersIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.usersIds)
  }
}
