/*
 * Emits a single "usersIds" name followed by the ids as a JSON string array, an empty list as [],
 * so the writer must already be inside an open object when this runs.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

/**
 * Writes the variables of UsersUnmuteMutation: usersIds.
 */
object UsersUnmuteVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UsersUnmuteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("usersIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.usersIds)
  }
}
