/*
 * Converts the JSON object of HitListNewQuery.Urls to and from that class through its one required
 * string field, "huge". The reader must already be inside the object, and toJson writes the name
 * and value without opening or closing an object.
 */
package unnamed

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object HugeAdapter : Adapter<HitListNewQuery.Urls> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            HitListNewQuery.Urls {
        var huge: String? = null
        while(true) {
            // selectName gives 0 for "huge", its index in NAMES, and any other result ends the
            // loop.
            when(reader.selectName(NAMES)) {
                0 -> huge = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return HitListNewQuery.Urls(
            huge = huge ?: missingField(reader, "huge")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: HitListNewQuery.Urls
    ) {
        writer.name("huge")
        StringAdapter.toJson(writer, customScalarAdapters, value.huge)
    }

    val NAMES: List<String> = listOf("huge")
}
