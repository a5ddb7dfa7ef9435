/*
 * Converts the JSON object of ProfileQuery.LookForAge to and from that class through two required
 * integer fields, "from" and "to". The reader must already be inside the object, and toJson writes
 * both pairs without opening or closing an object.
 */
package unnamed

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LookForAgeAdapter : Adapter<ProfileQuery.LookForAge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.LookForAge {
        var from: Int? = null
        var to: Int? = null
        while (true) {
            when (reader.selectName(NAMES)) {
                0 -> from = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> to = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both bounds are required, so if either name never appeared, missingField throws. Nothing
        // here checks that from is at most to.
        return ProfileQuery.LookForAge(
            from = from ?: missingField(reader, "from"),
            to = to ?: missingField(reader, "to")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ProfileQuery.LookForAge
    ) {
        writer.name("from")
        IntAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        IntAdapter.toJson(writer, customScalarAdapters, value.to)
    }

    val NAMES: List<String> = listOf("from", "to")
}
