/*
 * Writes the mutation's single variable, usersIds, as a JSON array of strings.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

/**
 * Writes the variables of ContactsAddToFavMutation: usersIds.
 */
object ContactsAddToFavVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ContactsAddToFavMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("usersIds")
    // list() applies StringAdapter to each id in the list's order, producing one JSON array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.usersIds)
  }
}
