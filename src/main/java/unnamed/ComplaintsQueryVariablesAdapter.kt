/*
 * Writes the variables of a ComplaintsQuery as JSON. Only the userId field is written, as an Int,
 * and withDefaultValues is not read.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter

object ComplaintsQueryVariablesAdapter {
    fun write(
        writer: JsonWriter,
        value: ComplaintsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    )  {
        writer.name("userId")
        IntAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
}
