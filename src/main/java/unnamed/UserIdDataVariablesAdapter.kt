/*
 * Writes UserIdData into a JsonWriter as a single name/value pair, userId, encoded through
 * Apollo's StringAdapter. Any IOException from the writer propagates to the caller.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

object UserIdDataVariablesAdapter {

    @Throws(IOException::class)
    fun toJson(writer: JsonWriter, value: UserIdData, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
}
