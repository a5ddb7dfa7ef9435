/*
 * Writes the userId variable of an OpponentProfileQuery as a JSON field with a string value.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

public object   UserIdInputAdapter {
    public fun writeUserId(
        writer: JsonWriter,
        value: OpponentProfileQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        with (writer) {
            with (value) {
                // Writes only a name and a value and opens no object, so the caller must already
                // have begun one; withDefaultValues is not read.
                name("userId")
                StringAdapter.toJson(writer, customScalarAdapters, userId)
            }
        }
    }
}
