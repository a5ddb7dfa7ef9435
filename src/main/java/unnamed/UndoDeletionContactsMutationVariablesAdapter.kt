/*
 * Writes the mutation's only variable, usersIds, as a JSON list of strings.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

/**
 * Writes the variables of UndoDeletionContactsMutation: usersIds.
 */
object UndoDeletionContactsMutationVariablesAdapter {
  fun write(
    writer: JsonWriter,
    value: UndoDeletionContactsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only the name and value go out; the caller's writer must already be inside the variables
    // object.
    writer.name("usersIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.usersIds)
  }
}
