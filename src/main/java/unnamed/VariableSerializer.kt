package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Writes ProfileQuery's variables: $userId (UserId!) and $hitType (Int!), both required, so both
 * are always written.
 */
object VariableSerializer {
    fun serialize(
        writer: JsonWriter,
        value: ProfileQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("hitType")
        IntAdapter.toJson(writer, customScalarAdapters, value.hitType)
    }
}
