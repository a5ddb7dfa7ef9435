/*
 * Writes a SearchUsersBasicQuery's variables as keys in a JSON object the caller has already
 * opened, in the order criteria, cursor, limit.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Writes the variables: criteria and limit always, cursor only when Present.
 */
internal object SearchUsersBasicQueryVariablesAdapter {
    fun serialize(
        writer: JsonWriter,
        value: SearchUsersBasicQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("criteria")
        SearchCriteriaInputAdapter.obj().toJson(writer, customScalarAdapters, value.criteria)
        // An Absent cursor writes no key at all, so a first-page request carries only criteria and
        // limit. A Present cursor is unwrapped by present() and written as a string.
        if (value.cursor is Optional.Present) {
            writer.name("cursor")
            StringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
        }
        writer.name("limit")
        IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    }
}
