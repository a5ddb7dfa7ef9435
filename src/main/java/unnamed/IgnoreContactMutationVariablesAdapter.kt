/*
 * Serializes the mutation's single variable, userId, as a JSON string under its own name.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes the variables of IgnoreContactMutation: userId.
 */
object IgnoreContactMutationVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: IgnoreContactMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The enclosing object's braces are written by the caller, not here.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
