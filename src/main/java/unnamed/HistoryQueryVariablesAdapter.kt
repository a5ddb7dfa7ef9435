/*
 * Writes the variables of a ContactsQuery as JSON for Apollo. Each optional variable is written
 * only when it is present. Present values go through nullable adapters, so a present null is
 * written as JSON null, while an absent variable is left out entirely.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

internal object HistoryQueryVariablesAdapter {
  public fun writeVariables(
    writer: JsonWriter,
    value: ContactsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.fromChangeTime is Optional.Present) {
      writer.name("fromChangeTime")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.fromChangeTime)
    }
    // Only limit has a fallback. With after = Present("x") and limit absent, withDefaultValues
    // true writes after and limit = 20, while false writes only after.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    } else if (withDefaultValues) {
      writer.name("limit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, 20)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      ContactTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
