/*
 * Apollo adapter that reads and writes the OpponentQuery data object. The object has a single
 * "user" field, and the nested object is delegated to UserFieldSelection. That adapter is wrapped
 * with obj() for object handling and nullable() so a JSON null maps to a null user and back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object UserAdapter : Adapter<OpponentQuery.Data> {
    private val RESPONSE_KEYS = listOf("user")

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): OpponentQuery.Data {
        var user: OpponentQuery.User? = null
        while (true) {
            // Index 0 means the "user" key matched. Any other result ends the loop, leaving user
            // null if the key never appeared.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> user =
                    UserFieldSelection
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return OpponentQuery.Data(user)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OpponentQuery.Data,
    ) {
        // The key is always written. When user is null, the nullable wrapper writes a JSON null.
        writer.name("user")
        UserFieldSelection
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.user)
    }
}
