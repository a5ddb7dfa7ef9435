/*
 * Serializes AddComplaintMutation variables as four JSON name/value pairs in fixed order:
 * violatorId and cause as ints, type as a string, entityIds as an int list.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object ViolatorAdapter {
    public fun toJson3(
        writer: JsonWriter,
        value: AddComplaintMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Only names and values are written here, so the caller must already have opened the
        // enclosing JSON object and must close it afterwards.
        writer.name("violatorId")
        IntAdapter.toJson(writer, customScalarAdapters, value.violatorId)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("cause")
        IntAdapter.toJson(writer, customScalarAdapters, value.cause)
        writer.name("entityIds")
        IntAdapter.list().toJson(writer, customScalarAdapters, value.entityIds)
    }

}
