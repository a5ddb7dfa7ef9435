/*
 * Reads and writes the Data of ProfileEmailVerifiedQuery as a JSON object with a single "my"
 * field, handing the nested object to ProfileAdapter4.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ProfileQueryDataAdapter : Adapter<ProfileEmailVerifiedQuery.Data> {
    val RESPONSE_NAMES = listOf("my")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileEmailVerifiedQuery.Data {
        var _my: ProfileEmailVerifiedQuery.My? = null
        while (true) {
            // Index 0 matches "my"; any other result from selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _my = ProfileAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response with no my value fails through missingField rather than yielding Data with a
        // null.
        return ProfileEmailVerifiedQuery.Data(
            my = _my ?: missingField(reader, "my")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileEmailVerifiedQuery.Data) {
        writer.name("my")
        ProfileAdapter4.obj().toJson(writer, customScalarAdapters, value.my)
    }
}
