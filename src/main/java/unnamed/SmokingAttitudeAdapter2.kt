/*
 * Carries the SmokingAttitude enum as a bare JSON string, using fromRawValue when reading and
 * rawValue when writing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import ru.lorrevio.client.api.ql.type.SmokingAttitude

object SmokingAttitudeAdapter2: Adapter<SmokingAttitude> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SmokingAttitude {
        // The !! makes a null from nextString throw NullPointerException before fromRawValue is
        // reached.
        val rawValue = reader.nextString()!!
        return SmokingAttitude.Companion.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SmokingAttitude) {
        writer.value(value.rawValue)
    }
}
