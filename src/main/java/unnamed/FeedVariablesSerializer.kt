/*
 * Writes the variables of a HitListNewQuery as JSON fields. Optional variables are written only
 * when they are present. When withDefaultValues is true, an absent limit or group is replaced by a
 * fixed default. period is written in every case.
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
import java.io.IOException

internal object FeedVariablesSerializer {
    @Throws(IOException::class)
    fun writeVariables(writer: JsonWriter, value: HitListNewQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // A Present wrapper that holds null still writes the name followed by an explicit null,
        // while an absent value writes nothing.
        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
        } else if (withDefaultValues) {
            writer.name("limit")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, 20)
        }

        writer.name("period")
        HitListPeriodAdapter.toJson(writer, customScalarAdapters, value.period)

        if (value.group is Optional.Present) {
            writer.name("group")
            HitGroupAdapter.nullable().present().toJson(writer, customScalarAdapters, value.group)
        } else if (withDefaultValues) {
            writer.name("group")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, "LIKES")
        }
    }
}
