/*
 * Writes the ComplaintProfilePhotosQuery variables to JSON: userId and limit always, after only
 * when it is present.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present

object PaginationVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: ComplaintProfilePhotosQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
        // An absent after leaves the key out entirely, so the server sees it as not supplied
        // rather than null.
        if (value.after is Optional.Present) {
            writer.name("after")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
    }
}
